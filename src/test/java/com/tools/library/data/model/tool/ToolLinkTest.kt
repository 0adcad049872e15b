/*
 * Tests how a toolLink item carries another tool's result back into the tool that opened it.
 * setToolState takes the linked model and its ResultBarModel and fills the link's value, formatted
 * score and explanation from them. A visibleOn rule keyed on the link then shows the dependent
 * item. The parent's score counts the link's value together with the answer points.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.item.Result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A linked tool's result comes back into the tool that opened it and drives its rules. */
@RunWith(RobolectricTestRunner::class)
class ToolLinkTest {

    @Test
    fun linkedResultFillsTheLinkAndShowsDependentItems() {
        val m = DefaultToolModel("Parent", sectionsOf(
            """{"type": "toolLink", "id": "link", "title": "Body mass index", "toolID": "BMI",
                "scorePresentationMode": "scoreAndTitle", "explanation": "Calculate"}""",
            yesNo("followUp", 1).replace("\"answers\"", "\"visibleOn\": [{\"link\": \"obese\"}], \"answers\"")))
        m.updateQuestionVisibility()
        // No tool is linked yet, so the rule hides followUp.
        assertTrue(m.getItem("followUp").isHidden)

        val linked = DefaultToolModel("BMI", sectionsOf())
        linked.score = 32.0
        val bar = ResultBarModel(RuntimeEnvironment.getApplication(), "BMI", listOf(
            Result("normal", "Normal weight", null, true, false, 0.0, null, "green", null, null),
            Result("obese", "Obesity", null, true, false, 30.0, null, "red", null, null)), null, true)
        // 32 falls in the range that starts at 30, so the bar's result is Obesity.
        bar.setScore(32.0)

        val link = m.getLink("link")
        link.setToolState(linked, bar)
        assertEquals(32.0, link.value, 0.0)
        // The linked score is formatted without decimals.
        assertEquals("32", link.linkedScore)
        assertEquals("Obesity", link.explanation)

        m.getBoolean("followUp").setAnswerId("yes")
        m.calculate()
        assertFalse(m.getItem("followUp").isHidden)
        // The link value of 32 plus 1 point for answering yes to followUp = 33.
        assertEquals(33.0, m.score, 0.0)
    }
}
