/*
 * Tests RecurrentFeversCAPSModel's resultId, which is read without calculate after each answer.
 * Each of the five criteria is worth one point when present, and two present criteria classify.
 * When the unanswered criteria can no longer raise the total to two, the result is
 * notClassifiedCAPS; otherwise the model asks for all answers.
 */
package com.tools.library.data.model.tool

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** CAPS classification: two criteria present, or too few left to reach two, or not yet decided. */
@RunWith(RobolectricTestRunner::class)
class RecurrentFeversCAPSModelTest {

    private val ids = listOf("urticarialRash", "episodes", "hearingLoss", "meningitis", "abnormalities")

    private fun model() = RecurrentFeversCAPSModel("RecurrentFevers_CAPS", sectionsOf(*ids.map {
        """{"type": "segmented", "id": "$it", "title": "$it",
            "answers": [{"id": "present", "title": "Present", "points": 1}, {"id": "absent", "title": "Absent", "points": 0}]}"""
    }.toTypedArray()))

    @Test
    fun resultIdFollowsAnsweredAndReachablePoints() {
        val m = model()
        m.urticarialRash.setAnswerId("present")
        // One criterion is present and four are unanswered, so the result is still undecided.
        assertEquals("answerall", m.resultId)

        m.episodes.setAnswerId("present")
        assertEquals("classifiedCAPS", m.resultId)

        val n = model()
        listOf(n.urticarialRash, n.episodes, n.hearingLoss, n.meningitis).forEach { it.setAnswerId("absent") }
        // Four criteria are absent and abnormalities is unanswered, so at most 1 point is
        // reachable, which is below 2.
        assertEquals("notClassifiedCAPS", n.resultId)
    }
}
