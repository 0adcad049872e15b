// DEV SHIM
package com.tools.library.viewModel.tool

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.StillFautrelModel

/** Placeholder of the "toolmodels" area's view model (constructor shape only). */
class StillFautrelViewModel(
    activity: AppCompatActivity,
    model: StillFautrelModel,
    resultBarModel: ResultBarModel?,
    fragmentManager: FragmentManager?
) : AbstractToolViewModel2<StillFautrelModel>(activity, model, resultBarModel, fragmentManager) {
    init {
        TODO()
    }
}
