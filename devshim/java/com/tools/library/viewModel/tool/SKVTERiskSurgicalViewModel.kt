// DEV SHIM
package com.tools.library.viewModel.tool

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.SKVTERiskSurgicalModel

/** Placeholder of the "toolmodels" area's view model (constructor shape only). */
class SKVTERiskSurgicalViewModel(
    activity: AppCompatActivity,
    model: SKVTERiskSurgicalModel,
    resultBarModel: ResultBarModel?,
    fragmentManager: FragmentManager?
) : AbstractToolViewModel2<SKVTERiskSurgicalModel>(activity, model, resultBarModel, fragmentManager) {
    init {
        TODO()
    }
}
