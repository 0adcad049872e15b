/*
 * Recalculates the model on each answer change and selects result index 1 when hasStills() is
 * true, otherwise index 0. It selects by index, not by result id, and sets no score. The
 * constructor runs one pass with the tool id, so a result shows before the first answer.
 */
package com.tools.library.viewModel.tool

import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.StillYamaguchiModel
import androidx.appcompat.app.AppCompatActivity

class StillYamaguchiViewModel : AbstractToolViewModel2<StillYamaguchiModel> {

    constructor(
            activity: AppCompatActivity,
            model: StillYamaguchiModel,
            resultBarModel: ResultBarModel?,
            fragmentManager: FragmentManager?) :
            super(activity, model, resultBarModel, fragmentManager) {

        onAnswerChanged((model as StillYamaguchiModel).toolId)
    }

    override fun onAnswerChanged(questionID: String) {
        model.calculate()
        if (model.hasStills()) {
            resultBarModel?.setResult(1)
        } else {
            resultBarModel?.setResult(0)
        }
    }
}
