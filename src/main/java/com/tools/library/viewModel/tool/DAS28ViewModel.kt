/*
 * Recomputes the tool model's score on each answer change, picks a result band by fixed thresholds
 * and writes the band and the formatted score to the optional result bar.
 */
package com.tools.library.viewModel.tool

import androidx.fragment.app.FragmentManager

import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.DAS28Model
import com.tools.library.utils.Formatters

import androidx.appcompat.app.AppCompatActivity

class DAS28ViewModel(
        activity: AppCompatActivity,
        model: DAS28Model,
        resultBarModel: ResultBarModel?,
        fm: FragmentManager?
): AbstractToolViewModel2<DAS28Model>(activity, model, resultBarModel, fm) {

    /**
     * Fills the bar at construction by running the change path with the tool id.
     */
    init {
        this.onAnswerChanged(model.toolId)
    }

    override fun onAnswerChanged(questionID: String) {
        this.model.calculate()
        this.checkArrayVisiblilityDifference(questionID)
        // Bounds are inclusive and tried in order: 2.6 gives remission, 2.7 low, 4.0 moderate and
        // 5.2 high, while -1 or below gives answerAll.
        when {
            (this.model.score.toDouble() <= -1) -> resultBarModel?.setResultFromID("answerAll")
            (this.model.score.toDouble() <= 2.6) -> resultBarModel?.setResultFromID("remission")
            (this.model.score.toDouble() <= 3.2) -> resultBarModel?.setResultFromID("low")
            (this.model.score.toDouble() <= 5.1) -> resultBarModel?.setResultFromID("moderate")
            else -> resultBarModel?.setResultFromID("high")
        }
        this.resultBarModel?.setScore(Formatters.formatDecimal(this.model.score.toDouble()))
    }
}
