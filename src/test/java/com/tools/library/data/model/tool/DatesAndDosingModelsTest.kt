/*
 * Tests three date-driven models: EDDModel's due date and gestational age, TaltzDosingModel's dose
 * calendar and iCalendar export, and DarzalexCalculatorModel's infusion durations. Date inputs are
 * set as LocalDateTime values at start of day, and calculate then derives the outputs. The Taltz
 * fixture also supplies the text template and mail action items that the model looks up by id. The
 * time-zone test changes the JVM-wide default, so it must restore that default afterwards.
 */
package com.tools.library.data.model.tool

import com.google.gson.JsonParser
import com.tools.library.data.model.item.IItemModel
import com.tools.library.data.model.item.Section
import com.tools.library.data.model.item.Sections
import com.tools.library.factory.QuestionModelFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.util.TimeZone

/** Due date, Taltz dose calendar and Darzalex infusion times. */
@RunWith(RobolectricTestRunner::class)
class DatesAndDosingModelsTest {

    @Test
    fun eddIs280DaysAfterTheLastPeriodAndGestationCountsToToday() {
        val m = EDDModel("EDD", sectionsOf("""{"type": "date", "id": "lmp", "title": "Last period"}"""))
        // 2024 is a leap year, so January 1 plus 280 days lands on October 7.
        m.lmp.localDateTime = LocalDate.of(2024, 1, 1).atStartOfDay()
        m.calculate()
        assertEquals(LocalDate.of(2024, 10, 7), m.eddDate)

        // The date is counted back from today so the result does not depend on the run date: 87
        // days is 12 weeks and 3 days.
        m.lmp.localDateTime = LocalDate.now().minusDays(87).atStartOfDay()
        m.calculate()
        assertEquals(12, m.gestationWeeks)
        assertEquals(3, m.gestationDays)
    }

    /**
     * Builds a fresh Taltz model. In the dosingPlaceholder title, ${'$'} puts a literal dollar
     * into a Kotlin raw string, which gives the positional placeholders %2$s and %1$s.
     */
    private fun taltz() = TaltzDosingModel("TaltzDosing", sectionsOf(
        """{"type": "date", "id": "firstDose", "title": "First dose"}""",
        """{"type": "dropdown", "id": "dosingPeriod", "title": "Period",
            "answers": [{"id": "three", "title": "3 months", "points": 3}]}""",
        """{"type": "segmented", "id": "indication", "title": "Indication", "answers": [
            {"id": "psoriasis", "title": "Psoriasis", "points": 0}, {"id": "psoriasisArthritis", "title": "PsA", "points": 0}]}""",
        """{"type": "text", "id": "dosingPlaceholder", "title": "%2${'$'}s. dose: %1${'$'}s<br>"}""",
        """{"type": "action", "id": "sendMail", "title": "Send", "emailSubject": "Taltz"}"""))

    @Test
    fun taltzDosesEveryTwoWeeksUntilDoseSevenThenEveryFourForPsoriasis() {
        val m = taltz()
        m.firstDose.localDateTime = LocalDate.of(2024, 1, 1).atStartOfDay()
        m.dosingPeriod.setValue(3.0)
        m.indication.setAnswerId("psoriasis")
        m.calculate()
        // This is three months after January 1.
        assertEquals(LocalDate.of(2024, 4, 1), m.doseLocalDateContinuous)
        val dates = m.doseDates()
        // doses 1–7 on days 0–84, dose 8 four weeks later
        assertEquals(8, dates.size)
        // Dose 7 falls on day 84, which is March 25 in a leap year.
        assertEquals(LocalDate.of(2024, 3, 25), dates[6])
        // Dose 8 comes 28 days after dose 7.
        assertEquals(LocalDate.of(2024, 4, 22), dates[7])
        // There is one VEVENT per dose date.
        assertEquals(8, Regex("BEGIN:VEVENT").findAll(m.formattedEvents).count())

        // No calculate follows, so doseDates is expected to follow the new indication at once,
        // here every 28 days from day 1 of the year.
        m.indication.setAnswerId("psoriasisArthritis")
        assertEquals(listOf(1, 29, 57, 85, 113).map { LocalDate.ofYearDay(2024, it) }, m.doseDates())
    }

    @Test
    fun theExportedDoseTimesAreTheLocalTimesInUtc() {
        val zone = TimeZone.getDefault()
        // New York is UTC−5 in January, so local midnight on January 1 becomes 05:00 UTC in
        // DTSTART.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            val m = taltz()
            m.firstDose.localDateTime = LocalDate.of(2024, 1, 1).atStartOfDay()
            m.dosingPeriod.setValue(3.0)
            m.indication.setAnswerId("psoriasis")
            m.calculate()
            assertTrue(m.formattedEvents.contains("DTSTART:20240101T050000Z"))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun darzalexInfusionTimesFollowTheRateSteps() {
        // Unlike sectionsOf, this builds one named section per call, because the Darzalex model
        // reads separate input and infusion sections.
        fun section(id: String, vararg json: String): Pair<String, Section> {
            val items = LinkedHashMap<String, IItemModel>()
            json.forEach { QuestionModelFactory.getItemModel(JsonParser.parseString(it)).let { item -> items[item.id] = item } }
            return id to Section(id, null, null, items, null, null, false)
        }
        val m = DarzalexCalculatorModel("DarzalexDosing_Calculator", Sections(linkedMapOf(
            section("input", number("weight"), yesNo("reactionFirstInfusion", 0), yesNo("reactionSecondInfusion", 0)),
            section("firstInfusion"), section("secondInfusion"), section("subsequentInfusions"))))
        // calculate receives the id of the item that changed.
        m.calculate("weight")
        // 1000 mL from 50 mL/h: 50+100+150+200 in 4 h, then 500 mL at 200 mL/h
        assertEquals(listOf("6 h 30 min", "4 h 00 min", "3 h 15 min"), m.infusionSections.map { it.footerTitle })

        m.reactionFirstInfusion.setAnswerId("yes")
        // After a first-infusion reaction, the second infusion repeats the first schedule and
        // later infusions take 4 h 00 min.
        m.calculate("reactionFirstInfusion")
        // second infusion in 1000 mL, later ones from 50 mL/h
        assertEquals(listOf("6 h 30 min", "6 h 30 min", "4 h 00 min"), m.infusionSections.map { it.footerTitle })
    }
}
