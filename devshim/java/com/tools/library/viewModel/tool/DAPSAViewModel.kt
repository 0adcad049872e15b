// DEV SHIM
package com.tools.library.viewModel.tool

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.DAPSAModel

/** Placeholder of the "toolmodels" area's view model (constructor shape only). */
class DAPSAViewModel(
    activity: AppCompatActivity,
    model: DAPSAModel,
    resultBarModel: ResultBarModel?,
    fragmentManager: FragmentManager?
) : AbstractToolViewModel2<DAPSAModel>(activity, model, resultBarModel, fragmentManager) {
    init {
        TODO()
    }
}
