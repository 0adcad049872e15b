// DEV SHIM
package com.tools.library.viewModel.tool

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.Sj2016Model

/** Placeholder of the "toolmodels" area's view model (constructor shape only). */
class Sj2016ViewModel(
    activity: AppCompatActivity,
    model: Sj2016Model,
    resultBarModel: ResultBarModel?,
    fragmentManager: FragmentManager?
) : AbstractToolViewModel2<Sj2016Model>(activity, model, resultBarModel, fragmentManager) {
    init {
        TODO()
    }
}
