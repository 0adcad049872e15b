/*
 * Tests SOFAModel, which derives respiratory points from the PaO2/FiO2 ratio and adds the points
 * of the platelet, bilirubin, hypotension, GCS and creatinine dropdowns. FiO2 is given in percent,
 * and PaO2 in mmHg or kPa. The respiratory points also depend on the respiratory-support answer,
 * and a missing PaO2 gives -1.
 */
package com.tools.library.data.model.tool

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** SOFA: respiratory points from PaO2/FiO2 plus the organ dropdowns. */
@RunWith(RobolectricTestRunner::class)
class SOFAModelTest {

    private fun model() = SOFAModel("SOFA", sectionsOf(
        number("pao2", """[{"id": "mmHg", "title": "mmHg"}, {"id": "kPa", "title": "kPa"}]"""),
        number("fio2"), yesNo("respiratorySupport", 0),
        dropdown("platelets", 0, 1, 2), dropdown("bilirubin", 0, 1, 2), dropdown("hypotension", 0, 1, 2),
        dropdown("gcs", 0, 1, 2), dropdown("creatinine", 0, 1, 2)))

    @Test
    fun scoreSumsRespiratoryAndOrganPoints() {
        val m = model()
        m.pao2.setAnswer(75.0)
        m.fio2.setAnswer(21.0)
        m.platelets.setAnswerId("p2")
        m.bilirubin.setAnswerId("p1")
        m.calculate()
        // 75 / 21 × 100 ≈ 357 gives 1 respiratory point
        assertEquals(4.0, m.score, 0.0)

        m.pao2.setCurrentUnitType("kPa")
        m.pao2.setAnswer(10.0)
        m.fio2.setAnswer(40.0)
        m.respiratorySupport.setAnswerId("yes")
        m.calculate()
        // 10 kPa ≈ 75 mmHg; 75 / 40 × 100 ≈ 188 with support gives 3 respiratory points
        assertEquals(6.0, m.score, 0.0)
    }

    @Test
    fun missingPressureGivesMinusOne() {
        val m = model()
        m.fio2.setAnswer(21.0)
        m.calculate()
        // FiO2 alone is not enough to score.
        assertEquals(-1.0, m.score, 0.0)
    }
}
