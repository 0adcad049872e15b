// DEV SHIM
package com.tools.library.viewModel.tool

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.Fibromyalgia2016Model

/** Placeholder of the "toolmodels" area's view model (constructor shape only). */
class Fibromyalgia2016ViewModel(
    activity: AppCompatActivity,
    model: Fibromyalgia2016Model,
    resultBarModel: ResultBarModel?,
    fragmentManager: FragmentManager?
) : AbstractToolViewModel2<Fibromyalgia2016Model>(activity, model, resultBarModel, fragmentManager) {
    init {
        TODO()
    }
}
