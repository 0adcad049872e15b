/*
 * Checks several point-score models by building each one from JSON item definitions, which
 * QuestionModelFactory parses into Sections. Each test then sets answers, calls calculate(), and
 * asserts the score or result id. Answers are set in steps, with a recalculation after each step,
 * so one model instance covers several cases. The result() and section() helpers assemble the
 * result items and named sections that a model expects to find.
 */
package com.tools.library.data.model.tool

import com.google.gson.JsonParser
import com.tools.library.data.model.item.IItemModel
import com.tools.library.data.model.item.Section
import com.tools.library.data.model.item.Sections
import com.tools.library.factory.QuestionModelFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** Point scores from numbers and answers: VTE risk, osteoporosis SCORE, MAGGIC, PASI, lung cancer stage. */
@RunWith(RobolectricTestRunner::class)
class RiskScoreModelsTest {

    /**
     * Builds the JSON of a result item whose title text is its own id and whose result text is a
     * bare %s placeholder.
     */
    private fun result(id: String) = """{"type": "result", "id": "$id", "titleTexts": {"t": "$id"}, "defaultTitle": "t",
        "resultTexts": {"r": "%s"}, "defaultResult": "r"}"""

    private fun section(id: String, vararg json: String): Pair<String, Section> {
        val items = LinkedHashMap<String, IItemModel>()
        // Items are keyed by their parsed id, and the LinkedHashMap keeps them in input order. A
        // repeated id replaces the earlier item but keeps that item's original position.
        json.forEach { QuestionModelFactory.getItemModel(JsonParser.parseString(it)).let { item -> items[item.id] = item } }
        // Returned as a pair so that each call can go straight into linkedMapOf, keyed by the
        // section id.
        return id to Section(id, null, null, items, null, null, false)
    }

    @Test
    fun capriniSumShowsTheMatchingRiskBand() {
        // The three sections are the numeric and operation inputs, one VTE yes/no question, and
        // the five risk-band results.
        val m = SKVTERiskSurgicalModel("SKVTERisk_Surgical", Sections(linkedMapOf(
            section("input", number("yearOfBirth"), number("weight"), number("height"), dropdown("operationType", 0, 2)),
            section("vteSection", yesNo("varicoseVeins", 1)),
            section("resultSection", result("answerAll"), result("veryLow"), result("low"), result("moderate"), result("high")))))
        // Nothing has been answered yet, so the test expects no score and a visible answerAll
        // prompt.
        m.calculate()
        assertNull(m.score)
        assertFalse(m.answerAll.isHidden)

        // The birth year is set relative to the current year, so the age stays 65 whenever the
        // test runs.
        m.yearOfBirth.setAnswer((LocalDate.now().year - 65).toDouble())
        m.weight.setAnswer(90.0)
        m.height.setAnswer(180.0)
        m.operationType.setAnswerIndex(1)
        m.getBoolean("varicoseVeins").setAnswerId("yes")
        m.calculate()
        // age 65: 2, BMI 27.8: 1, operation 2, varicose veins 1
        assertEquals(6.0, m.score, 0.0)
        assertTrue(m.answerAll.isHidden)
        // With a sum of 6, the test expects only the high band to remain visible.
        assertEquals(listOf("high"), m.resultSection.sectionQuestionsMap.values.filter { !it.isHidden }.map { it.id })
    }

    @Test
    fun osteoporosisScoreSubtractsATenthOfTheWeightInPounds() {
        val m = OsteoporosisSCOREModel("OsteoporosisSCORE", sectionsOf(number("age"), number("weight"),
            *listOf("black", "rheumatoidArthritis", "fractureWrist", "fractureRib", "fractureHip", "estrogen")
                .map { yesNo(it, 0) }.toTypedArray()))
        m.age.setAnswer(65.0)
        // Only the age is set, so the missing weight keeps the check false and the score null.
        assertFalse(m.areAllQuestionsAnswered())
        m.calculate()
        assertNull(m.score)
        m.weight.setAnswer(60.0)
        m.calculate()
        // not black 5, 3 × 6, never estrogen 1, minus 132 lb / 10
        assertEquals(11.0, m.score, 0.0)
        // A hip fracture adds 4 points, so the score goes from 11 to 15.
        m.getBoolean("fractureHip").setAnswerId("yes")
        m.calculate()
        assertEquals(15.0, m.score, 0.0)
    }

    @Test
    fun maggicScoresAgeAndPressureWithinTheEjectionFractionBand() {
        val m = MaggicModel("Maggic", sectionsOf(number("ejectionFraction"), number("age"), number("systolicBP"),
            number("bmi"), number("creatinine"), yesNo("diabetes", 3)))
        mapOf("ejectionFraction" to 25.0, "age" to 72.0, "systolicBP" to 125.0, "bmi" to 27.0, "creatinine" to 120.0)
            .forEach { (id, v) -> m.getNumber(id).setAnswer(v) }
        m.getBoolean("diabetes").setAnswerId("yes")
        m.calculate()
        // EF 5, age 6, SBP 3, BMI 2, creatinine 2, diabetes 3
        assertEquals(21.0, m.score, 0.0)
        // At an ejection fraction of 45 the test expects a different band, where EF scores 0 while
        // the same age and pressure score 9 and 1.
        m.ejectionFraction.setAnswer(45.0)
        m.calculate()
        // EF 0, age 9, SBP 1, BMI 2, creatinine 2, diabetes 3
        assertEquals(17.0, m.score, 0.0)
    }

    @Test
    fun pasiWeightsEachRegion() {
        val m = PASIModel("PASI", sectionsOf(dropdown("trunkArea", 0, 1, 2, 3), dropdown("headArea", 0, 1, 2),
            *listOf("trunk", "head").flatMap { r -> listOf("Redness", "Thickness", "Scaling").map { dropdown(r + it, 0, 1, 2) } }
                .toTypedArray()))
        m.getQuestion("trunkArea").setValue(3.0)
        m.getQuestion("trunkRedness").setValue(2.0)
        m.getQuestion("trunkThickness").setValue(1.0)
        m.getQuestion("trunkScaling").setValue(2.0)
        listOf("headArea", "headRedness", "headThickness").forEach { m.getQuestion(it).setValue(1.0) }
        m.getQuestion("headScaling").setValue(0.0)
        // The score is compared with a 1e-9 tolerance because the 0.3 and 0.1 region weights make
        // the sum a floating-point value.
        m.calculate()
        // trunk 0.3 × 5 × 3 + head 0.1 × 2 × 1
        assertEquals(4.7, m.score, 1e-9)
    }

    @Test
    fun lungCancerStageFromTnm() {
        // Each answer's id equals its title and is worth 0 points, so only the chosen ids can
        // decide the stage.
        fun category(id: String, vararg answers: String) = """{"type": "dropdown", "id": "$id", "title": "$id",
            "answers": [${answers.joinToString { """{"id": "$it", "title": "$it", "points": 0}""" }}]}"""
        val m = LCTNMClassificationModel("LCTNMClassification", sectionsOf(category("tCategory", "T1a", "T2a", "T3"),
            category("nCategory", "N0", "N2"), category("mCategory", "M0", "M1c")))
        // The same model is reused across calls, so each call sets all three categories again
        // before recalculating.
        fun stage(t: String, n: String?, mc: String): String? {
            m.getDropdown("tCategory").setAnswerId(t)
            m.getDropdown("nCategory").setAnswerId(n)
            m.getDropdown("mCategory").setAnswerId(mc)
            m.calculate()
            return m.resultID
        }
        assertEquals("IB", stage("T2a", "N0", "M0"))
        assertEquals("IIIB", stage("T3", "N2", "M0"))
        // The test expects M1c to give IVB even when N is null, while M0 with a null N yields
        // answerAll.
        assertEquals("IVB", stage("T1a", null, "M1c"))
        assertEquals("answerAll", stage("T1a", null, "M0"))
    }
}
