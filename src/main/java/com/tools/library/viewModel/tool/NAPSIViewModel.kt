package com.tools.library.viewModel.tool

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.JavaScriptCoreModel
import com.tools.library.viewModel.javascript.JavaScriptCoreViewModel

/**
 * NAPSI: the tool's script computes the result after every answer, as for every
 * JavaScriptCoreViewModel.
 */
class NAPSIViewModel(
    activity: AppCompatActivity,
    model: JavaScriptCoreModel,
    resultBarModel: ResultBarModel?,
    fragmentManager: FragmentManager?
) : JavaScriptCoreViewModel(activity, model, resultBarModel, fragmentManager)
