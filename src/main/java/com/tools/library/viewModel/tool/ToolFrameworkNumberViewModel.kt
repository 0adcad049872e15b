/*
 * View model for a numeric tool that recalculates the model on every answer change and at
 * construction. After each calculation it sets the result bar to show 0–8 fraction digits and
 * picks the "result" or "noResult" entry depending on whether number1 is answered. It then pushes
 * the model's score into the bar.
 */
package com.tools.library.viewModel.tool

import androidx.fragment.app.FragmentManager

import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.ToolFrameworkNumberModel

import androidx.appcompat.app.AppCompatActivity

class ToolFrameworkNumberViewModel(
        activity: AppCompatActivity,
        model: ToolFrameworkNumberModel,
        resultBarModel: ResultBarModel?,
        fragmentManager: FragmentManager?
): AbstractToolViewModel2<ToolFrameworkNumberModel>(activity, model, resultBarModel, fragmentManager)
{

    init
    {
        // The tool id is passed as the question ID so that a first calculation fills the result
        // bar before any input.
        onAnswerChanged(model.toolId)
    }

    override fun onAnswerChanged(questionID: String)
    {
        resultBarModel?.minFractionDigits = 0
        resultBarModel?.maxFractionDigits = 8
        model.calculate()

        // The result bar is required here; the `!!` throws if it is null.
        resultBarModel!!.setResultFromID(if(model.number1.isAnswered) "result" else "noResult")
        resultBarModel.setScore(model.score.toDouble())
        // Visibility differences are checked only after calculation and scoring have finished.
        checkArrayVisiblilityDifference(questionID)
    }

}
