/*
 * Stores a DAS28 spec whose result ranges all start at 0 points, so the band cannot come from
 * pointsFrom; the view model is expected to pick the range id from the model's score. With no
 * answers the bar shows answerAll. A band is set once four of the five numbers are given, with crp
 * left empty.
 */
package com.tools.library.viewModel.tool

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.tools.library.data.model.tool.DAS28Model
import com.tools.library.utils.ToolJsonParser
import com.tools.library.viewModel.question.NumberQuestionViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** DAS28: the view model bands the model's score (≤ 2.6 remission, ≤ 3.2 low, ≤ 5.1 moderate, else high). */
@RunWith(RobolectricTestRunner::class)
class DAS28ViewModelTest {

    private fun number(id: String) = """{"type": "number", "id": "$id", "title": "$id"}"""

    private val spec = """{"sections": [{"id": "s", "questions": [
        ${number("tenderJoints")}, ${number("swollenJoints")}, ${number("esr")}, ${number("crp")}, ${number("patientGlobal")}]}],
        "result": {"resultRanges": [
            {"id": "answerAll", "title": "Answer all", "pointsFrom": 0},
            {"id": "remission", "title": "Remission", "pointsFrom": 0},
            {"id": "low", "title": "Low", "pointsFrom": 0},
            {"id": "moderate", "title": "Moderate", "pointsFrom": 0},
            {"id": "high", "title": "High", "pointsFrom": 0}]}}"""

    @Test
    fun bandFollowsTheScoreOfTheAnswers() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        activity.getSharedPreferences("tool_json_specs_preferences", Context.MODE_PRIVATE)
            .edit().putString("DAS28", spec).commit()
        val vm = DAS28ViewModel(activity, DAS28Model("DAS28", ToolJsonParser.instantiateQuestionSection(activity, "DAS28")),
            ToolJsonParser.instantiateResultBar(activity, "DAS28"), null)
        val bar = vm.resultBarModel!!
        fun answer(id: String, value: Double) {
            (vm.itemViewModelsHashMap[id] as NumberQuestionViewModel).setAnswer(value)
            vm.onAnswerChanged(id)
        }
        assertEquals("answerAll", bar.id)

        answer("tenderJoints", 4.0)
        answer("swollenJoints", 2.0)
        answer("esr", 30.0)
        answer("patientGlobal", 50.0)
        // By the DAS28-ESR formula, 0.56·√4 + 0.28·√2 + 0.70·ln 30 + 0.014·50 ≈ 4.60, which lies
        // inside the moderate band, above 3.2 and up to 5.1.
        assertEquals("moderate", bar.id)

        // Answers can be replaced: each onAnswerChanged computes the band again from the latest
        // values.
        answer("tenderJoints", 0.0)
        answer("swollenJoints", 0.0)
        answer("esr", 5.0)
        answer("patientGlobal", 0.0)
        // 0.70 · ln 5 = 1.13
        assertEquals("remission", bar.id)
    }
}
