package com.tools.library.viewModel.tool

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.LCTNMClassificationModel

/**
 * Lung cancer TNM stage: the base class shows the model's score in the result bar's bands, or its result id
 * while there is no score.
 */
class LCTNMClassificationViewModel(
    activity: AppCompatActivity,
    model: LCTNMClassificationModel,
    resultBarModel: ResultBarModel?,
    fragmentManager: FragmentManager?
) : AbstractToolViewModel2<LCTNMClassificationModel>(activity, model, resultBarModel, fragmentManager)
