/*
 * Recomputes the model on every answer change and shows its score along with a classified or
 * not-classified result. The constructor runs one pass with the tool id, so the bar is filled
 * before the first answer.
 */
package com.tools.library.viewModel.tool

import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.SLE2019Model
import androidx.appcompat.app.AppCompatActivity

class SLE2019ViewModel : AbstractToolViewModel2<SLE2019Model> {

    constructor(
            activity: AppCompatActivity,
            model: SLE2019Model,
            resultBarModel: ResultBarModel?,
            fragmentManager: FragmentManager?) :
            super(activity, model, resultBarModel, fragmentManager) {

        onAnswerChanged(model.toolId)
    }

    override fun onAnswerChanged(questionID: String) {

        // The calculation runs first so that the score and classifiesAsSLE() reflect the current
        // answers. The base handler is not called.
        model.calculate()
        checkArrayVisiblilityDifference(questionID)

        resultBarModel?.setScore(model.score.toDouble())
        if (model.classifiesAsSLE()) {
            resultBarModel?.setResultFromID("classifiedSLE")

        } else {
            resultBarModel?.setResultFromID("notClassifiedSLE")
        }
    }

}
