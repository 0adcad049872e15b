/*
 * Recalculates the model on each answer change and shows "positive" or "negative" depending on
 * hasStills(); no score is set. The constructor runs one pass with the tool id, so a result shows
 * before any answer. The base handler is not called.
 */
package com.tools.library.viewModel.tool

import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.StillFautrelModel
import androidx.appcompat.app.AppCompatActivity

class StillFautrelViewModel : AbstractToolViewModel2<StillFautrelModel> {
    constructor(
            activity: AppCompatActivity,
            model: StillFautrelModel,
            resultBarModel: ResultBarModel?,
            fragmentManager: FragmentManager?) :
            super(activity, model, resultBarModel, fragmentManager) {

        onAnswerChanged((model as StillFautrelModel).toolId)
    }

    override fun onAnswerChanged(questionID: String) {
        model.calculate()
        if (model.hasStills()) {
            resultBarModel?.setResultFromID("positive")
        } else {
            resultBarModel?.setResultFromID("negative")
        }
    }
}
