/*
 * Tests GRACEModel, which adds banded points for age, heart rate, systolic pressure and creatinine
 * to the points of the yes/no items and the Killip dropdown. Creatinine can be entered in mg/dL or
 * µmol/L, and the model converts it before banding. A missing number gives -1.
 */
package com.tools.library.data.model.tool

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** GRACE: banded points for age, heart rate, blood pressure and creatinine plus the yes/no items. */
@RunWith(RobolectricTestRunner::class)
class GRACEModelTest {

    private fun model() = GRACEModel("GRACE", sectionsOf(
        number("age"), number("heartRate"), number("systolicBP"),
        number("creatinine", """[{"id": "mg/dL", "title": "mg/dL"}, {"id": "µmol/L", "title": "µmol/L"}]"""),
        yesNo("cardiacArrest", 39), yesNo("STDeviation", 28), yesNo("elevatedEnzymes", 14),
        dropdown("killipClass", 0, 20, 39, 59)))

    @Test
    fun scoreFromBandsAndAnswers() {
        val m = model()
        m.age.setAnswer(60.0)
        m.heartRate.setAnswer(85.0)
        m.systolicBP.setAnswer(125.0)
        m.creatinine.setAnswer(1.1)
        m.calculate()
        // 45 (age) + 4 (heart rate) + 25.5 (blood pressure) + 7.5 (creatinine)
        assertEquals(82.0, m.score, 0.0)

        m.STDeviation.setAnswerId("yes")
        m.killipClass.setAnswerId("p20")
        m.calculate()
        // 82 + 28 for ST deviation + 20 for Killip p20 = 130.
        assertEquals(130.0, m.score, 0.0)
    }

    @Test
    fun creatinineInMicromolesIsConvertedAndMissingInputGivesMinusOne() {
        val m = model()
        m.age.setAnswer(60.0)
        m.heartRate.setAnswer(85.0)
        m.systolicBP.setAnswer(125.0)
        // The unit is switched before the value is entered.
        m.creatinine.setCurrentUnitType("µmol/L")
        // 1.1 mg/dL × 88.4 = 97.24 µmol/L, so the same band and the same 82 are expected.
        m.creatinine.setAnswer(1.1 * 88.4)
        m.calculate()
        assertEquals(82.0, m.score, 0.0)

        m.creatinine.setAnswer(null)
        m.calculate()
        assertEquals(-1.0, m.score, 0.0)
    }
}
