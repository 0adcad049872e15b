/*
 * Builds a JavaScript tool from a stored spec and checks that it has no score while its script is
 * missing. It then evaluates a script into the view model's Rhino scope and answers a question.
 * The script's calculate(questions, questionID) returns a score and a map of item ids to hide. The
 * model score, the result band and the visibility of chills are expected to follow that script
 * rather than the answers' points.
 */
package com.tools.library.viewModel.javascript

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.tools.library.R
import com.tools.library.data.model.tool.JavaScriptCoreModel
import com.tools.library.utils.ToolJsonParser
import com.tools.library.viewModel.question.YesNoQuestionViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A JavaScript tool: its script scores the answers and hides items; without a script it has no score. */
@RunWith(RobolectricTestRunner::class)
class JavaScriptCoreViewModelTest {

    private val spec = """
        {"sections": [{"id": "main", "questions": [
            {"type": "boolean", "id": "fever", "title": "Fever",
             "answers": [{"id": "no", "title": "No", "points": 0}, {"id": "yes", "title": "Yes", "points": 2}]},
            {"type": "boolean", "id": "chills", "title": "Chills",
             "answers": [{"id": "no", "title": "No", "points": 0}, {"id": "yes", "title": "Yes", "points": 1}]}
        ]}],
         "result": {"resultRanges": [
            {"id": "low", "title": "Low", "pointsFrom": 0},
            {"id": "high", "title": "High", "pointsFrom": 5}]}}
    """.trimIndent()

    /**
     * With fever answered yes, questions.fever.value is expected to be 2, the answer's points, so
     * the score is 2 × 3 = 6, which reaches the high range from 5 points; answered no, it gives 0
     * × 3 = 0.
     */
    private val script = """
        function calculate(questions, questionID) {
            var fever = questions.fever.value;
            return { score: fever == null ? null : fever * 3, hidden: { chills: questions.fever.answerId != "yes" } };
        }
    """.trimIndent()

    @Test
    fun scriptScoresAnswersAndHidesItems() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        activity.setTheme(R.style.AppTheme)
        activity.getSharedPreferences("tool_json_specs_preferences", Context.MODE_PRIVATE)
            .edit().putString("JsTool", spec).commit()
        val model = JavaScriptCoreModel("JsTool", ToolJsonParser.instantiateQuestionSection(activity, "JsTool"))
        val viewModel = JavaScriptCoreViewModel(activity, model, ToolJsonParser.instantiateResultBar(activity, "JsTool"), null)
        val resultBar = viewModel.resultBarModel!!

        // No javascript/JsTool.js in the assets: no score, not the sum of the answers.
        assertEquals(JavaScriptCoreModel.NO_SCORE, model.score, 0.0)
        assertNull(resultBar.getScore())

        // Evaluating the script into globalScope defines calculate there; the score changes only
        // at the next onAnswerChanged, and with yes it is 6, not the 2 that the points would give.
        viewModel.rhinoJSContext.evaluateString(viewModel.globalScope, script, "JsTool", 1, null)
        (viewModel.itemViewModelsHashMap["fever"] as YesNoQuestionViewModel).setAnswer("no")
        viewModel.onAnswerChanged("fever")
        assertEquals(0.0, model.score, 0.0)
        // hidden.chills is true while fever is not yes, so chills is left out of the visible view
        // models.
        assertTrue(viewModel.getVisibleViewModels().none { it.id == "chills" })

        (viewModel.itemViewModelsHashMap["fever"] as YesNoQuestionViewModel).setAnswer("yes")
        viewModel.onAnswerChanged("fever")
        assertEquals(6.0, model.score, 0.0)
        assertEquals("High", resultBar.title)
        assertEquals("6", resultBar.getScore())
        assertFalse(viewModel.getVisibleViewModels().none { it.id == "chills" })
    }
}
