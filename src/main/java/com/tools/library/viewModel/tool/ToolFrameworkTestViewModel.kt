package com.tools.library.viewModel.tool

import androidx.fragment.app.j0_2

import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.ToolFrameworkTestModel

import host.HostActivity

class ToolFrameworkTestViewModel(
        activity: HostActivity,
        model: ToolFrameworkTestModel,
        resultBarModel: ResultBarModel?,
        fragmentManager: j0_2?
): AbstractToolViewModel2<ToolFrameworkTestModel>(activity, model, resultBarModel, fragmentManager)
{

    init
    {
        // Runs the answer handling once so the initial state is evaluated before any input.
        onAnswerChanged(model.toolId)
    }
}
