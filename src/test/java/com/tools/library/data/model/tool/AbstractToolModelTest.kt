/*
 * Builds DefaultToolModel from JSON items through QuestionModelFactory, grouped into sections. It
 * checks how visibleOn rules hide items and sections, and how the score sums the points of visible
 * answers only. A rule maps a question id to an answer id, a negated id with a leading !, the
 * emptyAnswerIdentifier keyword, or true for a number question. updateQuestionVisibility applies
 * the rules; calculate applies them and also sums the score.
 */
package com.tools.library.data.model.tool

import com.google.gson.JsonParser
import com.tools.library.data.model.item.IItemModel
import com.tools.library.data.model.item.Section
import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.NumberQuestion
import com.tools.library.data.model.question.SegmentedQuestion
import com.tools.library.factory.QuestionModelFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The visibleOn rules of the tool JSON and the sum of the visible answers. */
@RunWith(RobolectricTestRunner::class)
class AbstractToolModelTest {

    /**
     * Items keep their JSON order in the LinkedHashMap, keyed by the id the factory read. An
     * optional section rule is parsed by wrapping it as a visibleOn object.
     */
    private fun model(sectionVisibleOn: String?, vararg items: String): DefaultToolModel {
        val questions = LinkedHashMap<String, IItemModel>()
        items.forEach { json ->
            val item = QuestionModelFactory.getItemModel(JsonParser.parseString(json))
            questions[item.id] = item
        }
        val rules = sectionVisibleOn?.let {
            com.tools.library.utils.DeserializeUtils.getJsonVisibleOn(JsonParser.parseString("""{"visibleOn": $it}""").asJsonObject)
        }
        return DefaultToolModel("Test", Sections(linkedMapOf("s" to Section("s", null, null, questions, null, rules, false))))
    }

    private val side = """{"type": "segmented", "id": "side", "title": "Side",
        "answers": [{"id": "left", "title": "Left", "points": 1}, {"id": "right", "title": "Right", "points": 2}]}"""
    private val age = """{"type": "number", "id": "age", "title": "Age", "minValue": 0, "maxValue": 120}"""

    private fun dependent(rule: String) = """{"type": "boolean", "id": "dep", "title": "Dependent", "visibleOn": $rule,
        "answers": [{"id": "no", "title": "No", "points": 0}, {"id": "yes", "title": "Yes", "points": 5}]}"""

    @Test
    fun answerIdRuleShowsItemAndSumCountsOnlyVisibleAnswers() {
        // dep shows only when side is right. Its yes answer is set first and stays set while it is
        // hidden.
        val m = model(null, side, dependent("""[{"side": "right"}]"""))
        m.getBoolean("dep").setAnswerId("yes")
        m.getSegmented("side").setAnswerId("left")
        m.calculate()
        assertTrue(m.getItem("dep").isHidden)
        // With side left, dep is hidden and its 5 points are left out, giving 1. With right the
        // score is 2 + 5 = 7.
        assertEquals(1.0, m.score, 0.0)

        m.getSegmented("side").setAnswerId("right")
        m.calculate()
        assertFalse(m.getItem("dep").isHidden)
        assertEquals(7.0, m.score, 0.0)
    }

    @Test
    fun negationAndEmptyAnswerRules() {
        val negated = model(null, side, dependent("""[{"side": "!left"}]"""))
        val empty = model(null, side, dependent("""[{"side": "emptyAnswerIdentifier"}]"""))
        val answered = model(null, side, dependent("""[{"side": "!emptyAnswerIdentifier"}]"""))
        // Before any answer, !left and the empty rule both hold, so those models show dep, while
        // !emptyAnswerIdentifier does not.
        for (m in listOf(negated, empty, answered)) m.updateQuestionVisibility()
        assertFalse(negated.getItem("dep").isHidden)
        assertFalse(empty.getItem("dep").isHidden)
        assertTrue(answered.getItem("dep").isHidden)

        for (m in listOf(negated, empty, answered)) {
            (m.getItem("side") as SegmentedQuestion).setAnswerId("left")
            m.updateQuestionVisibility()
        }
        // Answering left flips each of the three results.
        assertTrue(negated.getItem("dep").isHidden)
        assertTrue(empty.getItem("dep").isHidden)
        assertFalse(answered.getItem("dep").isHidden)
    }

    @Test
    fun numberRuleTestsWhetherAValidNumberIsEntered() {
        val m = model(null, age, dependent("""[{"age": true}]"""))
        // With no number entered dep is hidden. 150 is above maxValue 120 and still hides it,
        // while 40 is in range and shows it.
        m.updateQuestionVisibility()
        assertTrue(m.getItem("dep").isHidden)
        (m.getItem("age") as NumberQuestion).setAnswer(150.0)
        m.updateQuestionVisibility()
        assertTrue(m.getItem("dep").isHidden)
        (m.getItem("age") as NumberQuestion).setAnswer(40.0)
        m.updateQuestionVisibility()
        assertFalse(m.getItem("dep").isHidden)
    }

    @Test
    fun sectionRuleAndItemRuleMustBothHold() {
        val sideItem = QuestionModelFactory.getItemModel(JsonParser.parseString(side))
        val depItem = QuestionModelFactory.getItemModel(JsonParser.parseString(dependent("""[{"side": "left"}]""")))
        val sectionRule = listOf(hashMapOf<String, Any>("side" to "!emptyAnswerIdentifier"))
        val m = DefaultToolModel("Test", Sections(linkedMapOf(
            "a" to Section("a", null, null, linkedMapOf("side" to sideItem), null, null, false),
            "b" to Section("b", "Details", null, linkedMapOf("dep" to depItem), null, sectionRule, false))))
        // Section b's rule needs side answered and dep's own rule needs left; dep shows only when
        // both hold.
        m.updateQuestionVisibility()
        assertTrue(m.getItem("dep").isHidden)
        assertTrue(m.getSectionHeader("b").isHidden)

        m.getSegmented("side").setAnswerId("right")
        m.updateQuestionVisibility()
        assertFalse(m.getSectionHeader("b").isHidden)
        // With right the section header shows, but dep stays hidden by its own rule.
        assertTrue(m.getItem("dep").isHidden)

        m.getSegmented("side").setAnswerId("left")
        m.updateQuestionVisibility()
        assertFalse(m.getItem("dep").isHidden)
    }
}
