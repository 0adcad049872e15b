/*
 * Builds a vaccination schedule from three answered questions: age, scheme and first-vaccination
 * date. calculate() refreshes question visibility, then fills nullable fields with the dates and
 * ages of three vaccinations and three boosters. Each step is derived from the one before.
 * getFormattedEvents() reads all six dates, so it needs a prior calculate() run with both inputs
 * answered. The question, timeline and action items are looked up by the companion keys when the
 * model is built.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.ActionItemModel
import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.item.TimelineItemModel
import com.tools.library.data.model.question.DateQuestion
import com.tools.library.data.model.question.NumberQuestion
import com.tools.library.data.model.question.SegmentedQuestion
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

class FSMEModel(toolId: String, sections: Sections) : AbstractToolModel(toolId, sections) {
    override fun calculate() {
        updateQuestionVisibility()

        // Both inputs are required; if either is missing, every schedule field keeps whatever
        // value it held before, which is null on a fresh model.
        if (age.isAnswered && firstVaccination.localDateTime != null) {
            ageAtFirstVaccination = age.value!!.toInt()
            // The first-vaccination date is set whenever this branch runs.
            val firstVaccinationDate = firstVaccination.localDateTime!!
            dateFirstVaccination = firstVaccinationDate

            // Only the REGULAR answer gives a one-month gap; any other answer, including none,
            // gives 14 days. plusMonths clamps to the month's last day, so a 31st maps to the end
            // of a shorter month.
            val secondVaccinationDate: LocalDateTime = if (vaccinationScheme.answerId == REGULAR) {
                firstVaccinationDate.plusMonths(1)
            } else {
                firstVaccinationDate.plusDays(14)
            }
            dateSecondVaccination = secondVaccinationDate
            // Ages are whole years that advance by the same year offsets as the dates, not
            // recomputed from the dates, so the month or 14-day step leaves the age unchanged.
            ageAtSecondVaccination = ageAtFirstVaccination

            dateThirdVaccination = secondVaccinationDate.plusYears(1)
            ageAtThirdVaccination = ageAtSecondVaccination!! + 1

            dateFirstBooster = dateThirdVaccination!!.plusYears(3)
            ageAtFirstBooster = ageAtThirdVaccination!! + 3

            // The interval depends on the age at the preceding booster: over 60 gives 3 years,
            // while 60 or younger gives 5. Example: first age 55, so the third dose is at 56 and
            // the first booster at 59; 59 gives +5, so 64; 64 gives +3, so 67.
            dateSecondBooster = if (ageAtFirstBooster!! > 60) {
                dateFirstBooster!!.plusYears(3)
            } else {
                dateFirstBooster!!.plusYears(5)
            }
            ageAtSecondBooster =
                if (ageAtFirstBooster!! > 60) {
                    ageAtFirstBooster!! + 3
                } else {
                    ageAtFirstBooster!! + 5
                }

            // Same 60-year threshold, now applied to the second booster's age, so the third
            // booster's interval can differ from the second's.
            dateThirdBooster =
                if (ageAtSecondBooster!! > 60) {
                    dateSecondBooster!!.plusYears(3)
                } else {
                    dateSecondBooster!!.plusYears(5)
                }
            ageAtThirdBooster =
                if (ageAtSecondBooster!! > 60) {
                    ageAtSecondBooster!! + 3
                } else {
                    ageAtSecondBooster!! + 5
                }
        }
    }

    /**
     * Throws a NullPointerException if any date is still null. Events are passed in schedule
     * order, first vaccination through third booster.
     */
    fun getFormattedEvents(): String =
        CalendarEvents.calendar(
            email.emailSubject,
            listOf(
                dateFirstVaccination!!,
                dateSecondVaccination!!,
                dateThirdVaccination!!,
                dateFirstBooster!!,
                dateSecondBooster!!,
                dateThirdBooster!!,
            ),
        )

    /**
     * Pattern yyyyMMdd yields eight digits with no separators: year, month, day.
     */
    private fun formatDate(date: LocalDate): String {
        val formatter = DateTimeFormatter.ofPattern("yyyyMMdd")
        return date.format(formatter)
    }

    /**
     * These fields are written only by calculate(); each age and date pair describes one dose.
     */
    var ageAtFirstVaccination: Int? = null
    var dateFirstVaccination: LocalDateTime? = null

    var ageAtSecondVaccination: Int? = null
    var dateSecondVaccination: LocalDateTime? = null

    var ageAtThirdVaccination: Int? = null
    var dateThirdVaccination: LocalDateTime? = null

    var ageAtFirstBooster: Int? = null
    var dateFirstBooster: LocalDateTime? = null

    var ageAtSecondBooster: Int? = null
    var dateSecondBooster: LocalDateTime? = null

    var ageAtThirdBooster: Int? = null
    var dateThirdBooster: LocalDateTime? = null

    /**
     * Property initializers run after the AbstractToolModel constructor, so these lookups use the
     * sections it received.
     */
    val age: NumberQuestion = getNumber(AGE)
    val vaccinationScheme: SegmentedQuestion = getSegmented(VACCINATION_SCHEME)
    val firstVaccination: DateQuestion = getDate(FIRST_VACCINATION)

    val timelineStart: TimelineItemModel = getTimeline(TIMELINE_START)

    val timelineMonth: TimelineItemModel = getTimeline(TIMELINE_MONTH)

    val timelineYear: TimelineItemModel = getTimeline(TIMELINE_YEAR)

    val timelineFourYears: TimelineItemModel = getTimeline(TIMELINE_FOUR_YEARS)

    val timelineNineYears: TimelineItemModel = getTimeline(TIMELINE_NINE_YEARS)

    val timelineFourteenYears: TimelineItemModel = getTimeline(TIMELINE_FOURTEEN_YEARS)

    val timelineEveryFiveYears: TimelineItemModel = getTimeline(TIMELINE_EVERY_FIVE_YEARS)

    val email: ActionItemModel = getAction(EMAIL)

    companion object {
        const val REGULAR = "regular"
        const val REGULAR_OLD = "regularOld"
        const val ANSWER_ALL = "answerAll"
        const val AGE = "age"
        const val VACCINATION_SCHEME = "vaccinationScheme"
        const val FIRST_VACCINATION = "firstVaccination"

        const val TIMELINE_START = "timelineStart"
        const val TIMELINE_MONTH = "timelineMonth"
        const val TIMELINE_YEAR = "timelineYear"
        const val TIMELINE_FOUR_YEARS = "timelineFourYears"
        const val TIMELINE_NINE_YEARS = "timelineNineYears"
        const val TIMELINE_FOURTEEN_YEARS = "timelineFourteenYears"
        const val TIMELINE_EVERY_FIVE_YEARS = "timelineEveryFiveYears"

        const val EMAIL = "sendMail"


        // defaultTitleText is used as a format template that receives two arguments, the formatted
        // date and the years string. The device's default locale applies, and the title is
        // replaced on every call.
        fun formatTimelineDate(
            timeLine: TimelineItemModel,
            localDateTime: LocalDateTime,
            years: String
        ) {
            val locale = Locale.getDefault()
            timeLine.setTitleText(String.format(
                locale,
                timeLine.defaultTitleText,
                DateQuestion.formatLocalDate(localDateTime.toLocalDate()),
                years
            ))
        }
    }
}
