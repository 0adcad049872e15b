// DEV SHIM
package com.tools.library.viewModel.tool

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.SLE2019Model

/** Placeholder of the "toolmodels" area's view model (constructor shape only). */
class SLE2019ViewModel(
    activity: AppCompatActivity,
    model: SLE2019Model,
    resultBarModel: ResultBarModel?,
    fragmentManager: FragmentManager?
) : AbstractToolViewModel2<SLE2019Model>(activity, model, resultBarModel, fragmentManager) {
    init {
        TODO()
    }
}
