// DEV SHIM
package com.tools.library.viewModel.tool

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.FSMEModel

/** Placeholder of the "toolmodels" area's view model (constructor shape only). */
class FSMEViewModel(
    activity: AppCompatActivity,
    model: FSMEModel,
    resultBarModel: ResultBarModel?,
    fragmentManager: FragmentManager?
) : AbstractToolViewModel2<FSMEModel>(activity, model, resultBarModel, fragmentManager) {
    init {
        TODO()
    }
}
