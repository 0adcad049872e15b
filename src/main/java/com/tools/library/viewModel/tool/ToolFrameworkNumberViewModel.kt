package com.tools.library.viewModel.tool

import androidx.fragment.app.j0_2

import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.ToolFrameworkNumberModel

import host.HostActivity

class ToolFrameworkNumberViewModel(
        activity: HostActivity,
        model: ToolFrameworkNumberModel,
        resultBarModel: ResultBarModel?,
        fragmentManager: j0_2?
): AbstractToolViewModel2<ToolFrameworkNumberModel>(activity, model, resultBarModel, fragmentManager)
{

    init
    {
        // Computes the initial result on creation, with the tool id standing as the question id.
        onAnswerChanged(model.toolId)
    }

    override fun onAnswerChanged(questionID: String)
    {
        resultBarModel?.minFractionDigits = 0
        resultBarModel?.maxFractionDigits = 8
        model.calculate()

        // Needs a non-null result bar.
        resultBarModel!!.resultFromID =  if(!model.number1.isAnswered) "result" else "noResult"
        resultBarModel.score = model.score.toDouble()
        checkArrayVisiblilityDifference(questionID)
    }

}
