/*
 * Checks that BASDAIModel combines the four single items with the mean of the two stiffness items,
 * and that it reports -1 when an answer is missing or outside 0–10. Each test builds a fresh model
 * from six number questions in one section. It writes answers by position through getNumber and
 * calls calculate before it reads score.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.IItemModel
import com.tools.library.data.model.item.Section
import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.NumberQuestion
import com.tools.library.factory.QuestionModelFactory
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** BASDAI: four items plus the mean of the two stiffness items, divided by five. */
@RunWith(RobolectricTestRunner::class)
class BASDAIModelTest {

    /**
     * Order matters here. The tests pair answers with ids by index, so the last two entries must
     * stay the two stiffness items.
     */
    private val ids = listOf("fatigue", "spinalPain", "peripheralArthritis", "enthesitis", "intensityStiffness", "durationStiffness")

    private fun model(): BASDAIModel {
        val items = LinkedHashMap<String, IItemModel>()
        ids.forEach {
            items[it] = QuestionModelFactory.getItemModel(JsonParser.parseString(
                """{"type": "number", "id": "$it", "title": "$it", "minValue": 0, "maxValue": 10}"""))
        }
        return BASDAIModel("BASDAI", Sections(linkedMapOf("s" to Section("s", null, null, items, null, null, false))))
    }

    @Test
    fun scoreFromAllSixAnswers() {
        val m = model()
        listOf(4.0, 6.0, 2.0, 3.0, 8.0, 4.0).forEachIndexed { i, v -> m.getNumber(ids[i]).setAnswer(v) }
        m.calculate()
        // (4 + 6 + 2 + 3 + (8 + 4) / 2) / 5 = 21 / 5 = 4.2.
        assertEquals(4.2, m.score, 1e-9)
    }

    @Test
    fun missingOrOutOfRangeAnswerGivesMinusOne() {
        val m = model()
        // Only five values are given, so durationStiffness stays unanswered.
        listOf(4.0, 6.0, 2.0, 3.0, 8.0).forEachIndexed { i, v -> m.getNumber(ids[i]).setAnswer(v) }
        m.calculate()
        assertEquals(-1.0, m.score, 0.0)
        (m.getItem("durationStiffness") as NumberQuestion).setAnswer(11.0)
        m.calculate()
        assertEquals(-1.0, m.score, 0.0)
    }
}
