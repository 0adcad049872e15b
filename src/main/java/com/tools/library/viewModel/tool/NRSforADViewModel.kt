package com.tools.library.viewModel.tool

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.NRSforADModel

/**
 * Itch rating in atopic dermatitis: the base class shows the model's score in the result bar's bands, or its result id
 * while there is no score.
 */
class NRSforADViewModel(
    activity: AppCompatActivity,
    model: NRSforADModel,
    resultBarModel: ResultBarModel?,
    fragmentManager: FragmentManager?
) : AbstractToolViewModel2<NRSforADModel>(activity, model, resultBarModel, fragmentManager)
