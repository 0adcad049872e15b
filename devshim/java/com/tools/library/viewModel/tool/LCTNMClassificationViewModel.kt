// DEV SHIM
package com.tools.library.viewModel.tool

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.LCTNMClassificationModel

/** Placeholder of the "toolmodels" area's view model (constructor shape only). */
class LCTNMClassificationViewModel(
    activity: AppCompatActivity,
    model: LCTNMClassificationModel,
    resultBarModel: ResultBarModel?,
    fragmentManager: FragmentManager?
) : AbstractToolViewModel2<LCTNMClassificationModel>(activity, model, resultBarModel, fragmentManager) {
    init {
        TODO()
    }
}
