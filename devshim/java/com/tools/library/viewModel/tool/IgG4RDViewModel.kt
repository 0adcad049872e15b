// DEV SHIM
package com.tools.library.viewModel.tool

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.IgG4RDModel

/** Placeholder of the "toolmodels" area's view model (constructor shape only). */
class IgG4RDViewModel(
    activity: AppCompatActivity,
    model: IgG4RDModel,
    resultBarModel: ResultBarModel?,
    fragmentManager: FragmentManager?
) : AbstractToolViewModel2<IgG4RDModel>(activity, model, resultBarModel, fragmentManager) {
    init {
        TODO()
    }
}
