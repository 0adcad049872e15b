// DEV SHIM
package com.tools.library.viewModel.tool

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.EyeballPasiModel2

/** Placeholder of the "toolmodels" area's view model (constructor shape only). */
class EyeballPasiViewModel2(
    activity: AppCompatActivity,
    model: EyeballPasiModel2,
    resultBarModel: ResultBarModel?,
    fragmentManager: FragmentManager?
) : AbstractToolViewModel2<EyeballPasiModel2>(activity, model, resultBarModel, fragmentManager) {
    init {
        TODO()
    }
}
