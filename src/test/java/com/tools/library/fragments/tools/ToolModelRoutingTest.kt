/*
 * Checks that a tool id passes through ToolJsonParser, ToolActivityFragment.createModel and
 * ToolViewModelFactory and ends up with matching model and view-model types. The same minimal spec
 * is stored under three ids in shared preferences before any parsing, so the tool id is the only
 * thing that differs between calls. BMI must yield the JavaScript-core pair, SES_CD a
 * DefaultToolModel, and an unknown id the default pair.
 */
package com.tools.library.fragments.tools

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.tools.library.R
import com.tools.library.data.model.tool.DefaultToolModel
import com.tools.library.data.model.tool.JavaScriptCoreModel
import com.tools.library.factory.ToolViewModelFactory
import com.tools.library.utils.ToolJsonParser
import com.tools.library.viewModel.javascript.JavaScriptCoreViewModel
import com.tools.library.viewModel.tool.DefaultToolViewModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The model the tool screen builds for a tool id is the one its view model (ToolViewModelFactory) takes. */
@RunWith(RobolectricTestRunner::class)
class ToolModelRoutingTest {

    /**
     * One number question and one result range are enough for the parser to build a section.
     */
    private val spec = """{"sections": [{"id": "main", "questions": [{"type": "number", "id": "weight", "title": "Weight"}]}],
        "result": {"resultRanges": [{"id": "r", "title": "Result", "pointsFrom": 0}]}}"""

    @Test
    fun javaScriptToolsGetTheJavaScriptModelOthersTheDefaultOne() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        activity.setTheme(R.style.AppTheme)
        val specs = activity.getSharedPreferences("tool_json_specs_preferences", Context.MODE_PRIVATE).edit()
        listOf("BMI", "SES_CD", "NotATool").forEach { specs.putString(it, spec) }
        // commit writes synchronously, so the specs are stored before the parser runs.
        specs.commit()

        // The parsed sections feed createModel, whose model is then passed to the factory with
        // null as the last argument.
        fun viewModelOf(toolId: String) = ToolViewModelFactory.getViewModel(toolId, activity,
            ToolActivityFragment.createModel(toolId, ToolJsonParser.instantiateQuestionSection(activity, toolId)), null)

        val bmi = viewModelOf("BMI")
        assertTrue(bmi is JavaScriptCoreViewModel && bmi.model is JavaScriptCoreModel)
        assertTrue(viewModelOf("SES_CD").model is DefaultToolModel)
        val unknown = viewModelOf("NotATool")
        assertTrue(unknown is DefaultToolViewModel && unknown.model is DefaultToolModel)
    }
}
