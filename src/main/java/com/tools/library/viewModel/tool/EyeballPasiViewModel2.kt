/*
 * Reruns after every answer. Until the model reports all questions answered, the result bar shows
 * the answerAll result. After that, the result item's text is rebuilt from its pattern, using the
 * model's count of correct answers and its reference score.
 */
package com.tools.library.viewModel.tool

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.item.ResultItemModel
import com.tools.library.data.model.tool.EyeballPasiModel2
import com.tools.library.utils.Formatters
import java.util.Locale

/**
 * Eyeball-PASI training cases: the result bar shows the user's PASI once the six area and redness
 * questions are answered, and the result item compares the answers with the case's reference.
 */
class EyeballPasiViewModel2(
    activity: AppCompatActivity,
    model: EyeballPasiModel2,
    resultBarModel: ResultBarModel?,
    fragmentManager: FragmentManager?
) : AbstractToolViewModel2<EyeballPasiModel2>(activity, model, resultBarModel, fragmentManager) {

    init {
        // Runs once at construction, so the bar shows the prompt to answer everything before any
        // input.
        onAnswerChanged(model.toolId)
    }

    override fun onAnswerChanged(questionID: String) {
        super.onAnswerChanged(questionID)
        if (!model.allQuestionsAnswered()) {
            // Returning here leaves the result item's text as it was last filled.
            resultBarModel?.setResultFromID(ANSWER_ALL)
            return
        }
        // The result text is a format pattern taking the number of correct answers (of 6) and the
        // case's reference score.
        val resultModel = itemViewModelsHashMap[RESULT] as? ResultItemModel ?: return
        // The pattern stays in defaultResultText, so each change formats afresh from it. For
        // example, a pattern "%d of 6, reference %s" with 4 and a score of 12.5 gives "4 of 6,
        // reference " followed by the formatted 12.5. A missing reference score formats as 0.
        resultModel.result = String.format(
            Locale.getDefault(),
            resultModel.defaultResultText,
            model.numberOfCorrectAnswers,
            Formatters.formatDecimal(model.referenceScore ?: 0.0)
        )
    }

    companion object {
        const val ANSWER_ALL = "answerAll"
        const val RESULT = "result"
    }
}
