/*
 * Thin view model that adds no behaviour of its own beyond an initial run of the base class's
 * answer handling.
 */
package com.tools.library.viewModel.tool

import androidx.fragment.app.FragmentManager

import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.ToolFrameworkTestModel

import androidx.appcompat.app.AppCompatActivity

class ToolFrameworkTestViewModel(
        activity: AppCompatActivity,
        model: ToolFrameworkTestModel,
        resultBarModel: ResultBarModel?,
        fragmentManager: FragmentManager?
): AbstractToolViewModel2<ToolFrameworkTestModel>(activity, model, resultBarModel, fragmentManager)
{

    init
    {
        // Passes the tool id as the question ID, so the answer handling inherited from the base
        // class runs once before any input.
        onAnswerChanged(model.toolId)
    }
}
