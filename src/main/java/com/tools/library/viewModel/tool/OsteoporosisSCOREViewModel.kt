/*
 * Recalculates the osteoporosis score whenever an answer changes and pushes the matching result
 * and rounded score into the shared result bar model. The initial call from the constructor fills
 * the bar before any answer is given. If any question is unanswered, the bar shows the "answerAll"
 * entry instead.
 */
package com.tools.library.viewModel.tool

import androidx.fragment.app.FragmentManager

import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.OsteoporosisSCOREModel
import com.tools.library.utils.StringUtil

import androidx.appcompat.app.AppCompatActivity

class OsteoporosisSCOREViewModel(
    activity: AppCompatActivity,
    model: OsteoporosisSCOREModel,
    resultBarModel: ResultBarModel?,
    resultBarViewModel: FragmentManager?
) : AbstractToolViewModel2<OsteoporosisSCOREModel>(activity, model, resultBarModel, resultBarViewModel) {

    init {
        // Runs the same path as a real answer change, so the result bar is correct from the start.
        onAnswerChanged(model.toolId)
    }

    override fun onAnswerChanged(questionID: String) {
        model.calculate()

        if (model.areAllQuestionsAnswered()) {
            // The last result whose threshold the score reaches is the one shown
            for (result in resultBarModel!!.results) {
                // With thresholds 0, 10 and 20 in list order and a score of 15, the first two
                // match and the second overwrites the first, so the bar ends on the 10 band; the
                // outcome depends on the list's order.
                if (result.pointsFrom <= model.score.toDouble()) {
                    resultBarModel!!.setResult(result)
                    resultBarModel!!.setScore(StringUtil.formatDecimal(model.score.toDouble(), 0))
                }
            }

        } else {
            resultBarModel!!.setResultFromID("answerAll")
        }
    }

}
