/*
 * Builds the FSME tool from a spec with an age, a scheme, the first vaccination date, seven
 * timeline items and a send action, then gives the age before the date. The timeline titles are
 * expected to be filled from their titleTexts pattern once the date arrives.
 */
package com.tools.library.viewModel.tool

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.tools.library.data.model.tool.FSMEModel
import com.tools.library.utils.ToolJsonParser
import com.tools.library.viewModel.question.NumberQuestionViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** FSME vaccination calendar: the timeline fills in once both the age and the first vaccination date are given. */
@RunWith(RobolectricTestRunner::class)
class FSMEViewModelTest {

    private val timelines = listOf("timelineStart", "timelineMonth", "timelineYear", "timelineFourYears",
        "timelineNineYears", "timelineFourteenYears", "timelineEveryFiveYears")

    private val spec = """{"sections": [{"id": "s", "questions": [
        {"type": "number", "id": "age", "title": "Age"},
        {"type": "segmented", "id": "vaccinationScheme", "title": "Scheme",
         "answers": [{"id": "regular", "title": "Regular", "points": 0}]},
        {"type": "date", "id": "firstVaccination", "title": "First vaccination"},
        ${timelines.joinToString { """{"type": "timeline", "id": "$it", "defaultTitle": "t", "titleTexts": {"t": "%1${'$'}s: %2${'$'}s"}}""" }},
        {"type": "action", "id": "sendMail", "title": "Send", "emailSubject": "FSME"}]}],
        "result": {"resultRanges": [{"id": "answerAll", "title": "Answer all", "pointsFrom": 0}]}}"""

    @Test
    fun anAgeGivenBeforeTheFirstDateWaitsForTheDate() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        activity.getSharedPreferences("tool_json_specs_preferences", Context.MODE_PRIVATE)
            .edit().putString("FSME", spec).commit()
        val model = FSMEModel("FSME", ToolJsonParser.instantiateQuestionSection(activity, "FSME"))
        val vm = FSMEViewModel(activity, model, ToolJsonParser.instantiateResultBar(activity, "FSME"), null)

        (vm.itemViewModelsHashMap["age"] as NumberQuestionViewModel).setAnswer(40.0)
        vm.onAnswerChanged("age")
        // The date is set on the model directly, not through a question view model;
        // onAnswerChanged then computes the timeline with the age given earlier.
        model.firstVaccination.localDateTime = LocalDate.of(2024, 1, 1).atStartOfDay()
        vm.onAnswerChanged("firstVaccination")

        // The start and the entry one month later keep age 40, and the entry one year later adds a
        // year, giving 41.
        assertEquals(listOf(40, 40, 41), listOf(model.timelineStart, model.timelineMonth, model.timelineYear)
            .map { it.title.substringAfterLast(": ").toInt() })
    }
}
