/*
 * Tests four classification models built from sectionsOf items whose JSON points are zero, except
 * TRAPS, so most expected scores come from the models' own weights. SLE2019 and Sj2016 are driven
 * by calculate, followed by checks of score and the result flags. TRAPS is checked through
 * resultId straight after each answer change, and Yamaguchi through hasStills after each
 * calculate. Answers are only added within a test, so each step builds on the state left by the
 * previous one.
 */
package com.tools.library.data.model.tool

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Classification criteria: weighted domains, entry and exclusion rules, counted criteria. */
@RunWith(RobolectricTestRunner::class)
class ClassificationCriteriaModelsTest {

    /**
     * Sets the "yes" answer id on each named boolean item; items that are not named stay
     * unanswered.
     */
    private fun yes(m: AbstractToolModel, vararg ids: String) = ids.forEach { m.getBoolean(it).setAnswerId("yes") }

    @Test
    fun sle2019CountsTheHighestCriterionPerDomainAndNeedsAClinicalOne() {
        val ids = listOf("ana", "fever", "oralUlcers", "alopecia", "acutePericarditis", "antiDsDNAOrAntiSmith", "lowC3AndLowC4")
        // yesNo(it, 0) gives every criterion zero JSON points, so the 10 asserted below can only
        // come from SLE2019Model's own domain weights.
        val m = SLE2019Model("SLE2019", sectionsOf(*ids.map { yesNo(it, 0) }.toTypedArray()))
        yes(m, "ana", "fever", "oralUlcers", "alopecia", "acutePericarditis")
        m.calculate()
        // fever 2 + mucocutaneous 2 (oral ulcers and alopecia share the domain) + serosal 6
        assertEquals(10.0, m.score, 0.0)
        assertTrue(m.classifiesAsSLE())

        // No calculate follows, so the test expects classifiesAsSLE to reflect the changed ana
        // answer directly.
        m.getBoolean("ana").setAnswerId("no")
        assertFalse(m.classifiesAsSLE())

        val immunologic = SLE2019Model("SLE2019", sectionsOf(*ids.map { yesNo(it, 0) }.toTypedArray()))
        yes(immunologic, "ana", "antiDsDNAOrAntiSmith", "lowC3AndLowC4")
        immunologic.calculate()
        assertEquals(10.0, immunologic.score, 0.0)
        // The immunologic items alone also reach 10, yet the model does not classify, because no
        // clinical criterion is present.
        assertFalse(immunologic.classifiesAsSLE())
    }

    @Test
    fun sj2016NeedsInclusionAndNoExclusion() {
        val m = Sj2016Model("Sjogren2016", sectionsOf(yesNo("dryEyes", 0), yesNo("hepatitisC", 0), yesNo("antiSSA", 0),
            yesNo("schirmer", 0)))
        yes(m, "antiSSA", "schirmer")
        m.calculate()
        // antiSSA and schirmer alone give 4. Without dryEyes the inclusion rule fails, so the
        // result is NOT_SS.
        assertEquals(4.0, m.score, 0.0)
        assertFalse(m.isInclusionSatisfied)
        assertEquals(Sj2016Model.NOT_SS, m.result)

        yes(m, "dryEyes")
        m.calculate()
        assertEquals(Sj2016Model.SS, m.result)

        // hepatitisC is an exclusion, and it turns the result back to NOT_SS even though inclusion
        // is met.
        yes(m, "hepatitisC")
        m.calculate()
        assertTrue(m.isExclusionPresent)
        assertEquals(Sj2016Model.NOT_SS, m.result)
    }

    @Test
    fun trapsIsSettledByPointsReachedOrStillReachable() {
        // Unlike the other tests, these points are written into the segmented answers themselves;
        // a total of 5 classifies.
        val points = mapOf("periorbitalEdema" to 3, "duration" to 2, "migratoryRash" to 1, "myalgia" to 1, "relatives" to 1)
        val m = RecurrentFeversTRAPSModel("RecurrentFevers_TRAPS", sectionsOf(*points.map { (id, p) ->
            """{"type": "segmented", "id": "$id", "title": "$id", "answers": [{"id": "absent", "title": "No", "points": 0},
                {"id": "present", "title": "Yes", "points": $p}]}"""
        }.toTypedArray()))
        // No calculate call here. resultId is read as is, and with nothing answered it asks for
        // all answers.
        assertEquals("answerall", m.resultId)
        m.getSegmented("periorbitalEdema").setAnswerId("present")
        m.getSegmented("duration").setAnswerId("present")
        // 3 + 2 = 5 points are reached.
        assertEquals("classifiedTRAPS", m.resultId)

        m.getSegmented("periorbitalEdema").setAnswerId("absent")
        m.getSegmented("migratoryRash").setAnswerId("absent")
        // 2 reached, 2 more reachable (myalgia, relatives): 4 < 5
        assertEquals("notClassifiedTRAPS", m.resultId)
    }

    @Test
    fun yamaguchiNeedsFiveCriteriaWithTwoMajorAndNoExclusion() {
        val ids = StillYamaguchiModel.MAJOR + StillYamaguchiModel.MINOR + StillYamaguchiModel.EXCLUSION
        val m = StillYamaguchiModel("StillYamaguchi", sectionsOf(*ids.map { yesNo(it, 0) }.toTypedArray()))
        yes(m, "fever", "soreThroat", "lymphadenopathy", "liverDysfunction", "negativeRFandANA")
        m.calculate()
        // These five answers do not satisfy the rule. Adding rash below does, and an infection
        // exclusion then undoes it.
        assertFalse(m.hasStills())
        yes(m, "rash")
        m.calculate()
        assertTrue(m.hasStills())
        yes(m, "infection")
        m.calculate()
        assertFalse(m.hasStills())
    }
}
