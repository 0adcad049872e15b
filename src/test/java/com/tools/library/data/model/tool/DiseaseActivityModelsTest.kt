/*
 * Tests three disease-activity scores, each by setting number answers, calling calculate and
 * reading score. DAS28 uses the ESR formula when ESR is answered, the CRP formula otherwise, and
 * gives -1 when neither is answered. CDAISDAI uses a segmented activity item to switch between a
 * sum without CRP and a sum with it. DAPSA sums five items.
 */
package com.tools.library.data.model.tool

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** DAS28, CDAI/SDAI and DAPSA from joint counts, global assessments and inflammation markers. */
@RunWith(RobolectricTestRunner::class)
class DiseaseActivityModelsTest {

    /**
     * Builds a segmented item whose answer ids are the given strings, each worth zero points.
     */
    private fun segmented(id: String, vararg answers: String) = """{"type": "segmented", "id": "$id", "title": "$id",
        "answers": [${answers.joinToString { """{"id": "$it", "title": "$it", "points": 0}""" }}]}"""

    @Test
    fun das28UsesTheEsrFormulaAndFallsBackToCrp() {
        val m = DAS28Model("DAS28", sectionsOf(number("tenderJoints"), number("swollenJoints"), number("esr"),
            number("crp"), number("patientGlobal")))
        mapOf("tenderJoints" to 4.0, "swollenJoints" to 2.0, "esr" to 30.0, "patientGlobal" to 50.0)
            .forEach { (id, v) -> m.getNumber(id).setAnswer(v) }
        m.calculate()
        // 0.56·√4 + 0.28·√2 + 0.70·ln 30 + 0.014·50
        assertEquals(4.60, m.score, 1e-9)

        // Clearing ESR forces the CRP formula.
        m.esr.setAnswer(null)
        m.crp.setAnswer(10.0)
        m.calculate()
        // 0.56·√4 + 0.28·√2 + 0.36·ln 11 + 0.014·50 + 0.96
        assertEquals(4.04, m.score, 1e-9)

        m.crp.setAnswer(null)
        m.calculate()
        assertEquals(-1.0, m.score, 0.0)
    }

    @Test
    fun cdaiOrSdaiByTheActivitySwitch() {
        val m = CDAISDAIModel("CDAISDAI", sectionsOf(segmented("activity", "cdai", "sdai"), number("tenderJoints"),
            number("swollenJoints"), number("patientGlobal"), number("evaluatorGlobal"), number("crp")))
        mapOf("tenderJoints" to 4.0, "swollenJoints" to 2.0, "patientGlobal" to 5.0, "evaluatorGlobal" to 3.5)
            .forEach { (id, v) -> m.getNumber(id).setAnswer(v) }
        m.activity.setAnswerId("cdai")
        m.calculate()
        // 4 + 2 + 5 + 3.5 = 14.5.
        assertEquals(14.5, m.score, 1e-9)

        m.activity.setAnswerId("sdai")
        m.calculate()
        // SDAI needs CRP, so the score stays -1 until CRP is set.
        assertEquals(-1.0, m.score, 0.0)
        m.crp.setAnswer(1.2)
        m.calculate()
        // 14.5 + 1.2 = 15.7.
        assertEquals(15.7, m.score, 1e-9)
    }

    @Test
    fun dapsaAddsAllFiveItems() {
        val ids = listOf("tenderJoints", "swollenJoints", "patientGlobal", "pain", "crp")
        val m = DAPSAModel("DAPSA", sectionsOf(*ids.map { number(it) }.toTypedArray()))
        listOf(6.0, 3.0, 4.0, 5.0, 1.5).forEachIndexed { i, v -> m.getNumber(ids[i]).setAnswer(v) }
        m.calculate()
        // 6 + 3 + 4 + 5 + 1.5 = 19.5.
        assertEquals(19.5, m.score, 1e-9)
    }
}
