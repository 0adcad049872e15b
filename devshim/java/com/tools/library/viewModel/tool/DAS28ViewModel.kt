// DEV SHIM
package com.tools.library.viewModel.tool

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.DAS28Model

/** Placeholder of the "toolmodels" area's view model (constructor shape only). */
class DAS28ViewModel(
    activity: AppCompatActivity,
    model: DAS28Model,
    resultBarModel: ResultBarModel?,
    fragmentManager: FragmentManager?
) : AbstractToolViewModel2<DAS28Model>(activity, model, resultBarModel, fragmentManager) {
    init {
        TODO()
    }
}
