/*
 * Tests EDDPregnancyCalendarModel, which reads the last-period date from the hiddenDate item and
 * writes formatted dates into result and timeline items. The fixture supplies one result item per
 * output (lmp, edd, bmi and addedWeight) and one timeline per check-up window. Each timeline takes
 * a start and an end date, except 10daysAfterBB, which takes a single date. Expected strings are
 * built with DateQuestion.formatLocalDate so they match the model's formatting.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.question.DateQuestion
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** Pregnancy calendar: due date 280 days after the last period, check-up windows counted in weeks. */
@RunWith(RobolectricTestRunner::class)
class EDDPregnancyCalendarModelTest {

    /**
     * These are the ids the model looks up, and one timeline item is created for each of them.
     */
    private val timelines = listOf("week6-12", "week9-14", "week11-14", "week16", "week18-22", "week20", "week20-24",
        "week24", "week24-28", "week26", "week28", "week28-30", "week32", "week32-36", "week36-40", "week40", "week41",
        "10daysAfterBB", "4weeksAfterBirth", "6weeksAfterBirth")

    private fun model() = EDDPregnancyCalendarModel("EDD_PregnancyCalendar", sectionsOf(
        """{"type": "date", "id": "hiddenDate", "title": "Last period"}""",
        number("weight"), number("height"),
        *listOf("lmp", "edd", "bmi", "addedWeight").map {
            """{"type": "result", "id": "$it", "titleTexts": {"t": "$it"}, "defaultTitle": "t",
                "resultTexts": {"r": "%s"}, "defaultResult": "r"}"""
        }.toTypedArray(),
        *timelines.map {
            """{"type": "timeline", "id": "$it", "titleTexts": {"t": "$it"}, "defaultTitle": "t",
                "resultTexts": {"r": "${if (it == "10daysAfterBB") "%s" else "%s – %s"}"}, "defaultResult": "r"}"""
        }.toTypedArray()))

    @Test
    fun dueDateAndCheckUpWindowsFollowTheLastPeriod() {
        val m = model()
        val lmp = LocalDate.of(2024, 1, 1)
        m.getDate("hiddenDate").localDateTime = lmp.atStartOfDay()
        m.calculate()

        // The lmp result echoes the input date, and the edd result is 280 days later.
        assertEquals(DateQuestion.formatLocalDate(lmp), m.lmpResult.result)
        assertEquals(DateQuestion.formatLocalDate(lmp.plusDays(280)), m.eddResult.result)
        // weeks 6 to 12: day 42 to day 90
        assertEquals(DateQuestion.formatLocalDate(lmp.plusDays(42)) + " – " + DateQuestion.formatLocalDate(lmp.plusDays(90)),
            m.getTimeline("week6-12").result)
        // single week 16: day 112 to day 118
        assertEquals(DateQuestion.formatLocalDate(lmp.plusDays(112)) + " – " + DateQuestion.formatLocalDate(lmp.plusDays(118)),
            m.getTimeline("week16").result)
    }

    @Test
    fun todayIsTheLastPeriodWhenNoneIsChosen() {
        val m = model()
        // hiddenDate is never set, so the model counts from today.
        m.calculate()
        assertEquals(DateQuestion.formatLocalDate(LocalDate.now().plusDays(280)), m.eddResult.result)
    }
}
