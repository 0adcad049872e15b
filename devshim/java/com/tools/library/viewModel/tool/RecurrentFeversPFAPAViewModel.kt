// DEV SHIM
package com.tools.library.viewModel.tool

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.RecurrentFeversPFAPAModel

/** Placeholder of the "toolmodels" area's view model (constructor shape only). */
class RecurrentFeversPFAPAViewModel(
    activity: AppCompatActivity,
    model: RecurrentFeversPFAPAModel,
    resultBarModel: ResultBarModel?,
    fragmentManager: FragmentManager?
) : AbstractToolViewModel2<RecurrentFeversPFAPAModel>(activity, model, resultBarModel, fragmentManager) {
    init {
        TODO()
    }
}
