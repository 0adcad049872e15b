package com.tools.library.viewModel.tool

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.MaggicModel

/**
 * MAGGIC heart failure risk: the base class shows the model's score in the result bar's bands, or its result id
 * while there is no score.
 */
class MaggicViewModel(
    activity: AppCompatActivity,
    model: MaggicModel,
    resultBarModel: ResultBarModel?,
    fragmentManager: FragmentManager?
) : AbstractToolViewModel2<MaggicModel>(activity, model, resultBarModel, fragmentManager)
