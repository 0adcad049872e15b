/*
 * Builds a tool that is described by its stored JSON alone and drives it through its question view
 * models. One test checks that the score is the sum of the chosen answers' points, that a question
 * with visibleOn appears only once its condition holds, and that the result bar shows the range
 * that the score reaches. The other test checks that values pushed from outside are applied at the
 * next onResume and are not applied again after the user changes the answer.
 */
package com.tools.library.viewModel.tool

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.tools.library.R
import com.tools.library.data.model.tool.DefaultToolModel
import com.tools.library.utils.ToolJsonParser
import com.tools.library.viewModel.question.SegmentedQuestionViewModel
import com.tools.library.viewModel.question.YesNoQuestionViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A tool that its JSON spec alone describes, stored as the tools manager stores it, answered the
 * way its question view models answer.
 */
@RunWith(RobolectricTestRunner::class)
class DefaultToolViewModelTest {

    private val spec = """
        {"sections": [{"id": "main", "headerTitle": "Findings", "questions": [
            {"type": "boolean", "id": "fever", "title": "Fever",
             "answers": [{"id": "no", "title": "No", "points": 0}, {"id": "yes", "title": "Yes", "points": 2}]},
            {"type": "segmented", "id": "duration", "title": "Duration", "visibleOn": [{"fever": "yes"}],
             "answers": [{"id": "short", "title": "< 3 days", "points": 1}, {"id": "long", "title": "≥ 3 days", "points": 3}]}
        ]}],
         "result": {"resultRanges": [
            {"id": "low", "title": "Low risk", "pointsFrom": 0},
            {"id": "high", "title": "High risk", "pointsFrom": 4}]}}
    """.trimIndent()

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get().apply { setTheme(R.style.AppTheme) }

    /** The tool's view model, its spec stored as the tools manager stores it. */
    private fun feverTool(): DefaultToolViewModel {
        // JUnit builds a new instance, and so a new activity, for each test, and each call writes
        // the same spec under the same key.
        activity.getSharedPreferences("tool_json_specs_preferences", Context.MODE_PRIVATE)
            .edit().putString("FeverTool", spec).commit()
        val model = DefaultToolModel("FeverTool", ToolJsonParser.instantiateQuestionSection(activity, "FeverTool"))
        return DefaultToolViewModel(activity, model, ToolJsonParser.instantiateResultBar(activity, "FeverTool"), null)
    }

    @Test
    fun answersUpdateScoreVisibilityAndResultBar() {
        val viewModel = feverTool()
        val model = viewModel.model
        val resultBar = viewModel.resultBarModel!!

        // With nothing answered, the bar already shows the range that starts at 0 points.
        assertEquals("Low risk", resultBar.title)
        assertTrue(viewModel.getVisibleViewModels().none { it.id == "duration" })

        (viewModel.itemViewModelsHashMap["fever"] as YesNoQuestionViewModel).setAnswer("yes")
        viewModel.onAnswerChanged("fever")
        assertEquals(2.0, model.score, 0.0)
        assertFalse(viewModel.getVisibleViewModels().none { it.id == "duration" })

        (viewModel.itemViewModelsHashMap["duration"] as SegmentedQuestionViewModel).setAnswer("long")
        viewModel.onAnswerChanged("duration")
        // Fever yes (2) plus duration long (3) gives 5, which is at or above the high range's 4
        // points; the bar prints the score without decimals.
        assertEquals(5.0, model.score, 0.0)
        assertEquals("High risk", resultBar.title)
        assertEquals("5", resultBar.getScore())
    }

    @Test
    fun valuesPushedByALinkingToolAreAppliedOnceSoLaterAnswersStay() {
        val viewModel = feverTool()
        val model = viewModel.model

        // A pushed 1.0 for fever is expected to select yes: after onResume the score is 2, the
        // points of yes.
        viewModel.pushValuesToQuestions(mapOf("fever" to 1.0))
        viewModel.onResume(activity)
        assertEquals(2.0, model.score, 0.0)

        (viewModel.itemViewModelsHashMap["fever"] as YesNoQuestionViewModel).setAnswer("no")
        viewModel.onAnswerChanged("fever")
        // This second onResume must not push 1.0 again, or the score would go back to 2.
        viewModel.onResume(activity)
        assertEquals(0.0, model.score, 0.0)
    }
}
