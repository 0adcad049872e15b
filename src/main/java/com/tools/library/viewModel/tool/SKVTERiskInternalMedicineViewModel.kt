package com.tools.library.viewModel.tool

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.SKVTERiskInternalMedicineModel

/**
 * VTE risk in internal medicine: the base class shows the model's score in the result bar's bands, or its result id
 * while there is no score.
 */
class SKVTERiskInternalMedicineViewModel(
    activity: AppCompatActivity,
    model: SKVTERiskInternalMedicineModel,
    resultBarModel: ResultBarModel?,
    fragmentManager: FragmentManager?
) : AbstractToolViewModel2<SKVTERiskInternalMedicineModel>(activity, model, resultBarModel, fragmentManager)
