/*
 * Maps the model's computed result onto one of four result ids and shows the score formatted as a
 * decimal. It recalculates on every answer change and once at construction, using the tool id.
 */
package com.tools.library.viewModel.tool

import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.Sj2016Model
import com.tools.library.utils.Formatters
import androidx.appcompat.app.AppCompatActivity

class Sj2016ViewModel : AbstractToolViewModel2<Sj2016Model> {

    /**
     * Result ids passed to resultBarModel.setResultFromID by onAnswerChanged.
     */
    companion object {
        const val SS = "ss"
        const val NOT_SS = "notSS"
        const val NO_INCLUSION = "noInclusion"
        const val EXCLUSION = "exclusion"
    }

    constructor(activity: AppCompatActivity, model: Sj2016Model, resultBarModel: ResultBarModel?, fragmentManager: FragmentManager?) :
            super(activity, model, resultBarModel, fragmentManager) {

        onAnswerChanged((model as Sj2016Model).toolId)

    }

    override fun onAnswerChanged(questionID: String) {

        model.calculate()

        // Result 0 shows SS. Result 1 checks inclusion before exclusion, so a case that fails
        // inclusion shows noInclusion even when an exclusion is present. Any other result leaves
        // the shown result unchanged, while the score still updates below.
        if (model.result == 0) {
            resultBarModel?.setResultFromID(SS)
        } else if (model.result == 1) {
            if (!model.isInclusionSatisfied) {
                resultBarModel?.setResultFromID(NO_INCLUSION)
            } else if (model.isExclusionPresent) {
                resultBarModel?.setResultFromID(EXCLUSION)
            } else {
                resultBarModel?.setResultFromID(NOT_SS)
            }
        }
        resultBarModel?.setScore(Formatters.formatDecimal(model.score.toDouble()))
    }
}
