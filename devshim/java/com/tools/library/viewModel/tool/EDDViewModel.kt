// DEV SHIM
package com.tools.library.viewModel.tool

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.EDDModel

/** Placeholder of the "toolmodels" area's view model (constructor shape only). */
class EDDViewModel(
    activity: AppCompatActivity,
    model: EDDModel,
    resultBarModel: ResultBarModel?,
    fragmentManager: FragmentManager?
) : AbstractToolViewModel2<EDDModel>(activity, model, resultBarModel, fragmentManager) {
    init {
        TODO()
    }
}
