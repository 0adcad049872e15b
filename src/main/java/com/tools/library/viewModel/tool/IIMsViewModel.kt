/*
 * Recomputes the IIMs model on each answer change and shows its score and banded result. The
 * muscle biopsy answer selects which threshold list applies, and the score, rounded to one
 * decimal, picks the last band in that list it reaches. The chosen result's subtitle is filled
 * with the model's probability and subgroup. The init block runs this once at construction.
 */
package com.tools.library.viewModel.tool

import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.IIMsModel
import com.tools.library.network.entity.ToolID
import com.tools.library.utils.StringUtil
import androidx.appcompat.app.AppCompatActivity
import java.util.Locale

class IIMsViewModel(
    activity: AppCompatActivity,
    model: IIMsModel,
    resultBarModel: ResultBarModel?,
    fragmentManager: FragmentManager?
) :
    AbstractToolViewModel2<IIMsModel>(
        activity,
        model,
        resultBarModel,
        fragmentManager
    ) {
    override fun onAnswerChanged(questionID: String) {
        model.calculate()
        resultBarModel!!.setScore(StringUtil.formatDecimal(model.score.toDouble()))
        // This is asserted non-null, so the biopsy question must already hold an answer, including
        // on the first call from init. It indexes resultRange.
        val muscleBiopsyAnswerIndex = model.muscleBiopsy.answerIndex!!
        val probability = model.iimProbability()
        val iimSubgroup = model.iimSubgroup()
        val resultRanges = IIMsModel.resultRange[muscleBiopsyAnswerIndex]
        val length = resultRanges.size
        // Every range the rounded score reaches sets the result; the last one reached wins
        for (i in 0 until length) {
            val range = resultRanges[i]
            // Rounding happens before the comparison: with a threshold of 5.5, a score of 5.46
            // rounds to 5.5 and reaches it. If no threshold is reached, the result and subtitle
            // keep their previous values.
            if (StringUtil.roundDecimal(model.score.toDouble(), 1) >= range) {
                resultBarModel.setResult(i)
                // The template is taken from the result's own subtitle rather than the current
                // one, so formatting on every call always starts from unfilled placeholders.
                resultBarModel.subtitle = String.format(
                    Locale.getDefault(),
                    resultBarModel.getResultFromID(resultBarModel.id)!!.subtitle!!,
                    probability,
                    iimSubgroup
                )
            }
        }
        checkArrayVisiblilityDifference(questionID)
    }

    init {
        onAnswerChanged(ToolID.IIMs.id)
    }
}
