package com.tools.library.viewModel.tool

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.JavaScriptCoreModel
import com.tools.library.viewModel.javascript.JavaScriptCoreViewModel

/**
 * ESIF: the tool's script computes the result after every answer, as for every
 * JavaScriptCoreViewModel.
 */
class ESIFViewModel(
    activity: AppCompatActivity,
    model: JavaScriptCoreModel,
    resultBarModel: ResultBarModel?,
    fragmentManager: FragmentManager?
) : JavaScriptCoreViewModel(activity, model, resultBarModel, fragmentManager)
