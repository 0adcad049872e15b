/*
 * Builds a dosing calendar from the first-dose date, a period in months and the indication.
 * calculate refreshes visibility and stores the end date of the plan. doseDates then steps from
 * the first dose in 2- or 4-week intervals up to that end. formattedEvents turns those dates into
 * calendar events at the first dose's time of day. Both read doseLocalDateContinuous, so they
 * reflect the current answers only after calculate.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.ActionItemModel
import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.item.TextItemModel
import com.tools.library.data.model.question.AbstractQuestionModel
import com.tools.library.data.model.question.DateQuestion
import com.tools.library.data.model.question.SegmentedQuestion
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * Taltz (ixekizumab) dosing calendar. The first dose is on [firstDose]; for psoriatic arthritis
 * every later dose follows 4 weeks after the one before, otherwise doses 2–7 come every 2 weeks
 * and later ones every 4 weeks. The plan runs for [dosingPeriod] months (its value), up to
 * [doseLocalDateContinuous].
 */
class TaltzDosingModel(toolID: String, sections: Sections) : AbstractToolModel(toolID, sections) {

    companion object {
        const val FIRST_DOSE = "firstDose"
        const val DOSING_PERIOD = "dosingPeriod"
        const val INDICATION = "indication"
        const val DOSING_PLACEHOLDER = "dosingPlaceholder"
        const val EMAIL = "sendMail"
        const val PSORIASIS_ARTHRITIS = "psoriasisArthritis"
    }

    val firstDose: DateQuestion = getDate(FIRST_DOSE)
    val dosingPeriod: AbstractQuestionModel = getQuestion(DOSING_PERIOD)
    val indication: SegmentedQuestion = getSegmented(INDICATION)
    val dosingPlaceholder: TextItemModel = getText(DOSING_PLACEHOLDER)
    val email: ActionItemModel = getAction(EMAIL)

    /** End of the plan; the first dose's date while no period is chosen. Set by calculate(). */
    var doseLocalDateContinuous: LocalDate? = null

    override fun calculate() {
        updateQuestionVisibility()
        val start = firstDose.localDate
        val months = dosingPeriod.value
        // The period's value is truncated to whole months by toLong. Without a start date the end
        // stays null.
        doseLocalDateContinuous = if (start != null && months != null) start.plusMonths(months.toLong()) else start
    }

    /**
     * The dose dates: the first dose, then each next one while the previous lies before
     * [doseLocalDateContinuous] (so the last may fall on or after it). Empty without a first dose.
     */
    fun doseDates(): List<LocalDate> {
        val start = firstDose.localDate ?: return emptyList()
        val end = doseLocalDateContinuous ?: start
        val dates = arrayListOf(start)
        var date = start
        // Without a chosen period no further dates are added, so the list holds only the first
        // dose.
        while (date.isBefore(end) && dosingPeriod.value != null) {
            // dates.size is the number of the dose before the next one.
            val interval = if (indication.answerId == PSORIASIS_ARTHRITIS || dates.size > 6) 28L else 14L
            // For any other indication the 7th dose falls 84 days after the first and the 8th 112
            // days after it.
            date = date.plusDays(interval)
            dates.add(date)
        }
        return dates
    }

    /** A VCALENDAR with one event per dose date, at the time of day of the first dose. */
    val formattedEvents: String
        get() {
            val time = firstDose.localDateTime?.toLocalTime()
            // Without a time of day from the first dose, each event starts at midnight of its
            // date.
            return CalendarEvents.calendar(email.emailSubject, doseDates().map { if (time != null) it.atTime(time) else it.atStartOfDay() })
        }
}
