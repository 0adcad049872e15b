// DEV SHIM
package com.tools.library.viewModel.tool

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.RecurrentFeversTRAPSModel

/** Placeholder of the "toolmodels" area's view model (constructor shape only). */
class RecurrentFeversTRAPSViewModel(
    activity: AppCompatActivity,
    model: RecurrentFeversTRAPSModel,
    resultBarModel: ResultBarModel?,
    fragmentManager: FragmentManager?
) : AbstractToolViewModel2<RecurrentFeversTRAPSModel>(activity, model, resultBarModel, fragmentManager) {
    init {
        TODO()
    }
}
