/*
 * Turns the tool model's computed score into a result band and a formatted score on the optional
 * result bar, recomputing on every answer change and once at construction.
 */
package com.tools.library.viewModel.tool

import androidx.fragment.app.FragmentManager

import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.DAPSAModel
import com.tools.library.utils.Formatters

import androidx.appcompat.app.AppCompatActivity

class DAPSAViewModel(
    activity: AppCompatActivity,
    model: DAPSAModel,
    resultBarModel: ResultBarModel?,
    fm: FragmentManager?
) : AbstractToolViewModel2<DAPSAModel>(activity, model, resultBarModel, fm) {

    /**
     * Fills the bar once at construction, using the tool id as the question id.
     */
    init {
        this.onAnswerChanged(model.toolId)
    }

    override fun onAnswerChanged(questionID: String) {
        this.model.calculate()
        this.checkArrayVisiblilityDifference(questionID)
        // Upper bounds are checked in order and the first match wins: -1 selects answerAll, 4
        // remission, 10 low, 20 medium and 29 high.
        when {
            (this.model.score.toDouble() <= -1) -> resultBarModel?.setResultFromID("answerAll")
            (this.model.score.toDouble() <= 4) -> resultBarModel?.setResultFromID("remission")
            (this.model.score.toDouble() <= 14) -> resultBarModel?.setResultFromID("low")
            (this.model.score.toDouble() <= 28) -> resultBarModel?.setResultFromID("medium")
            else -> resultBarModel?.setResultFromID("high")
        }
        this.resultBarModel?.setScore(Formatters.formatDecimal(this.model.score.toDouble()))
    }
}
