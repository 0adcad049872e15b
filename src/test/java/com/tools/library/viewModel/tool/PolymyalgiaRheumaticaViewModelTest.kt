/*
 * Builds the PMR tool from yes/no questions whose points come from the spec and whose result
 * ranges all start at 0 points, so the view model must choose the range id itself. Answers are
 * given one at a time, and the bar's id and score are checked after each.
 */
package com.tools.library.viewModel.tool

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.tools.library.data.model.tool.PolymyalgiaRheumaticaModel
import com.tools.library.utils.ToolJsonParser
import com.tools.library.viewModel.question.YesNoQuestionViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** PMR classification: entry criterion, then a cut-off of 4 points, or 5 with ultrasound. */
@RunWith(RobolectricTestRunner::class)
class PolymyalgiaRheumaticaViewModelTest {

    /**
     * Yes carries the given points and no carries 0; criterion and ultrasound carry 0, so they
     * change only which cut-off applies.
     */
    private fun yesNo(id: String, points: Int) = """{"type": "boolean", "id": "$id", "title": "$id",
        "answers": [{"id": "no", "title": "No", "points": 0}, {"id": "yes", "title": "Yes", "points": $points}]}"""

    private val spec = """{"sections": [{"id": "s", "questions": [
        ${yesNo("criterion", 0)}, ${yesNo("ultrasound", 0)}, ${yesNo("morningStiffness", 2)}, ${yesNo("hipPain", 1)},
        ${yesNo("absenceRF", 2)}, ${yesNo("absenceJoint", 1)}, ${yesNo("oneShoulder", 1)}, ${yesNo("bothShoulders", 1)}]}],
        "result": {"resultRanges": [
            {"id": "criterionNotSatisfied", "title": "Entry criterion not met", "pointsFrom": 0},
            {"id": "notPSpA", "title": "Not classified", "pointsFrom": 0},
            {"id": "pspa", "title": "Classified", "pointsFrom": 0},
            {"id": "notPSpAUltrasound", "title": "Not classified (ultrasound)", "pointsFrom": 0},
            {"id": "pspaUltrasound", "title": "Classified (ultrasound)", "pointsFrom": 0}]}}"""

    @Test
    fun resultFollowsCriterionAndCutOff() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        activity.getSharedPreferences("tool_json_specs_preferences", Context.MODE_PRIVATE)
            .edit().putString("PolymyalgiaRheumatica", spec).commit()
        val model = PolymyalgiaRheumaticaModel("PolymyalgiaRheumatica",
            ToolJsonParser.instantiateQuestionSection(activity, "PolymyalgiaRheumatica"))
        val vm = PolymyalgiaRheumaticaViewModel(activity, model,
            ToolJsonParser.instantiateResultBar(activity, "PolymyalgiaRheumatica"), null)
        val bar = vm.resultBarModel!!
        fun answer(id: String) {
            (vm.itemViewModelsHashMap[id] as YesNoQuestionViewModel).setAnswer("yes")
            vm.onAnswerChanged(id)
        }

        answer("morningStiffness")
        // Points without the entry criterion give criterionNotSatisfied and no score at all.
        assertEquals("criterionNotSatisfied", bar.id)
        assertNull(bar.getScore())

        answer("criterion")
        answer("absenceRF")
        // Morning stiffness (2) plus absence of RF (2) gives 4, which meets the cut-off without
        // ultrasound.
        assertEquals("pspa", bar.id)
        assertEquals("4", bar.getScore())

        answer("ultrasound")
        // With ultrasound the same 4 points fall short, because that cut-off is 5.
        assertEquals("notPSpAUltrasound", bar.id)
        answer("oneShoulder")
        // One shoulder adds 1 point, so the total of 5 reaches the ultrasound cut-off.
        assertEquals("pspaUltrasound", bar.id)
    }
}
