/*
 * Recalculates the BVAS model each time an answer changes and pushes the outcome to the optional
 * result bar. The result bar gets the persistent or worse result id, then the formatted score.
 */
package com.tools.library.viewModel.tool

import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.BVASModel
import com.tools.library.utils.Formatters
import androidx.appcompat.app.AppCompatActivity

class BVASViewModel(
    activity: AppCompatActivity,
    model: BVASModel,
    resultBarModel: ResultBarModel?,
    fragmentManager: FragmentManager?
) :
    AbstractToolViewModel2<BVASModel>(activity, model, resultBarModel, fragmentManager) {

    init {
        // Runs one calculation at construction, passing the tool id as the question id, so the
        // result bar is filled before any answer changes.
        onAnswerChanged(model.toolId)
    }

    override fun onAnswerChanged(questionID: String) {
        model.calculate()
        checkArrayVisiblilityDifference(questionID)

        // There are only two outcomes: whenever isPersistent() is false, the worse result is
        // shown.
        if (model.isPersistent()) {
            resultBarModel?.setResultFromID(PERSISITENT)
        } else {
            resultBarModel?.setResultFromID(WORSE)
        }

        resultBarModel?.setScore(Formatters.formatDecimal(model.getScore().toDouble()))
    }

    companion object {
        const val PERSISITENT = "persistent"
        const val WORSE = "worse"
    }

}
