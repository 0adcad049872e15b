/*
 * Builds a pregnancy calendar from a start date and optional weight and height. calculate reads
 * the hidden date (or today), derives a BMI with a category text and a suggested weight-gain
 * range, then writes the LMP, the EDD and a date range into each timeline item by adding whole
 * weeks or days to that start date. The private formatting helpers read localDate, which calculate
 * sets before calling them, so they depend on that order. Every output is the item's default or
 * mapped template filled in through String.format with the default locale.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.item.TimelineItemModel
import com.tools.library.data.model.question.DateQuestion
import com.tools.library.utils.StringUtil
import java.time.LocalDate
import java.util.Locale

class EDDPregnancyCalendarModel(toolID: String, sections: Sections) :
    AbstractToolModel(toolID, sections) {
    /**
     * Last BMI computed by calculate; null when weight or height has no value, 0.0 when either is
     * zero.
     */
    var bmi: Double? = null
    /**
     * Anchor date for every computed date: the hidden date's value, or today when it has none.
     */
    var localDate: LocalDate? = null

    val weight = getNumber(WEIGHT)
    val height = getNumber(HEIGHT)
    private val hiddenDate = getDate(HIDDEN_DATE)

    val lmpResult = getResult(LMP)
    val eddResult = getResult(EDD)

    private val week6_12 = getTimeline(WEEK_6_12)
    private val week9_14 = getTimeline(WEEK_9_14)
    private val week11_14 = getTimeline(WEEK_11_14)
    private val week16 = getTimeline(WEEK_16)
    private val week18_22 = getTimeline(WEEK_18_22)
    private val week20 = getTimeline(WEEK_20)
    private val week20_24 = getTimeline(WEEK_20_24)
    private val week24 = getTimeline(WEEK_24)
    private val week24_28 = getTimeline(WEEK_24_28)
    private val week26 = getTimeline(WEEK_26)
    private val week28 = getTimeline(WEEK_28)
    private val week28_30 = getTimeline(WEEK_28_30)
    private val week32 = getTimeline(WEEK_32)
    private val week32_36 = getTimeline(WEEK_32_36)
    private val week36_40 = getTimeline(WEEK_36_40)
    private val week40 = getTimeline(WEEK_40)
    private val week41 = getTimeline(WEEK_41)
    private val days10AfterBB = getTimeline(DAYS_10_AFTER_BB)
    private val weeks4AfterBirth = getTimeline(WEEKS_4_AFTER_BIRTH)
    private val weeks6AfterBirth = getTimeline(WEEKS_6_AFTER_BIRTH)

    val bmiResult = getResult(BMI)
    val addedWeight = getResult(ADDED_WEIGHT)

    companion object {
        const val LMP = "lmp"
        const val EDD = "edd"
        const val BMI = "bmi"
        const val ADDED_WEIGHT = "addedWeight"

        const val WEIGHT = "weight"
        const val HEIGHT = "height"
        const val HIDDEN_DATE = "hiddenDate"

        const val EMAIL = "sendMail"
        const val EMAIL_BMI = "sendMailBMI"
        const val SPECIALIST = "specialist1"

        // 6-12, 9-14, 11-14, 16, 18-22, 20, 20-24, 24, 24-28, 26, 28, 28-30, 32, 32-36, 36-40, 40, 41
        const val WEEK_6_12 = "week6-12"
        const val WEEK_9_14 = "week9-14"
        const val WEEK_11_14 = "week11-14"
        const val WEEK_16 = "week16"
        const val WEEK_18_22 = "week18-22"
        const val WEEK_20 = "week20"
        const val WEEK_20_24 = "week20-24"
        const val WEEK_24 = "week24"
        const val WEEK_24_28 = "week24-28"
        const val WEEK_26 = "week26"
        const val WEEK_28 = "week28"
        const val WEEK_28_30 = "week28-30"
        const val WEEK_32 = "week32"
        const val WEEK_32_36 = "week32-36"
        const val WEEK_36_40 = "week36-40"
        const val WEEK_40 = "week40"
        const val WEEK_41 = "week41"

        const val DAYS_10_AFTER_BB = "10daysAfterBB"
        const val WEEKS_4_AFTER_BIRTH = "4weeksAfterBirth"
        const val WEEKS_6_AFTER_BIRTH = "6weeksAfterBirth"

        // Keys looked up in bmiResult's map, chosen by the BMI bands in calculate.
        const val SEVERE_MALNURISHMENT = "severeMalnurishment"
        const val MODERATE_MALNURISHMENT = "moderateMalnurishment"
        const val MILD_MALNURISHMENT = "mildMalnurishment"
        const val NORMAL = "normal"
        const val OVERWEIGHT = "overweight"
        const val FAT_1 = "fatI"
        const val FAT_2 = "fatII"
        const val FAT_3 = "fatIII"
    }

    override fun calculate() {
        localDate = hiddenDate.localDate
        // Runs before any result is set, and after localDate has been read from the hidden date.
        updateQuestionVisibility()

        // With either input missing, bmiResult and addedWeight are not set here and keep whatever
        // text they already had.
        if (weight.value == null || height.value == null) {
            bmi = null
        } else {
            val weightValue = weight.value!!.toDouble()
            // Height is divided by 100, centimetres to metres, so 175 becomes 1.75.
            val heightValue = height.value!!.toDouble() / 100

            // A zero input gives BMI 0.0 instead of dividing by zero or producing 0/0. That value
            // falls into the lowest category and the first weight-gain band.
            bmi = if (weightValue == 0.0 || heightValue == 0.0) {
                0.0
            } else {
                // Example: 70 / 1.75² = 70 / 3.0625 ≈ 22.86.
                weightValue / Math.pow(heightValue, 2.0)
            }

            // Bands are checked lowest first, so each lower bound is inclusive: 22.86 is not below
            // 16, 17 or 18.5 but is below 25, giving NORMAL.
            val bmiKey = when {
                bmi!! < 16 -> SEVERE_MALNURISHMENT
                bmi!! < 17 -> MODERATE_MALNURISHMENT
                bmi!! < 18.5 -> MILD_MALNURISHMENT
                bmi!! < 25 -> NORMAL
                bmi!! < 30 -> OVERWEIGHT
                bmi!! < 35 -> FAT_1
                bmi!! < 40 -> FAT_2
                else -> FAT_3
            }

            // The mapped string is a format template whose single argument is the BMI rounded to
            // one decimal, so 22.86 is shown as 22.9.
            val bmiResultString = bmiResult.getResultFromHashMap(bmiKey)
            bmiResult.setResult(
                String.format(
                    Locale.getDefault(),
                    bmiResultString,
                    StringUtil.formatDecimal(
                        StringUtil.roundDecimal(
                            bmi!!, 1
                        )
                    )
                )
            )

            // Weight-gain bands use cut-offs 18.5, 24.9 and 29.9, which differ from the category
            // bounds. A BMI of 24.95 is NORMAL above but gets the 6.8–11.3 range here.
            val addedWeightString = when {
                bmi!! < 18.5 -> String.format(
                    Locale.getDefault(),
                    addedWeight.defaultResultText,
                    StringUtil.formatDecimal(12.7),
                    StringUtil.formatDecimal(18.1)
                )

                bmi!! < 24.9 -> String.format(
                    Locale.getDefault(),
                    addedWeight.defaultResultText,
                    StringUtil.formatDecimal(11.3),
                    StringUtil.formatDecimal(15.9)
                )

                bmi!! < 29.9 -> String.format(
                    Locale.getDefault(),
                    addedWeight.defaultResultText,
                    StringUtil.formatDecimal(6.8),
                    StringUtil.formatDecimal(11.3)
                )

                else -> String.format(
                    Locale.getDefault(),
                    addedWeight.defaultResultText,
                    StringUtil.formatDecimal(5.0),
                    StringUtil.formatDecimal(9.1)
                )
            }
            addedWeight.setResult(addedWeightString)
        }

        // The fallback is stored in localDate, so later helpers and readers see today rather than
        // null.
        if (localDate == null) {
            localDate = LocalDate.now()
        }

        lmpResult.setResult(DateQuestion.formatLocalDate(localDate!!))
        // 280 days is exactly 40 weeks after the start date.
        val edd = localDate!!.plusDays(280)
        eddResult.setResult(DateQuestion.formatLocalDate(edd))

        // Ranged items run from day from*7 to the day before week `to` starts. For (6, 13) that is
        // days 42 to 90, covering weeks 6 through 12.
        formatStartEndWeekDate(week6_12, 6, 13)
        formatStartEndWeekDate(week9_14, 9, 15)
        formatStartEndWeekDate(week11_14, 11, 15)
        formatStartWeekDate(week16, 16)
        formatStartEndWeekDate(week18_22, 18, 23)
        formatStartEndWeekDate(week20_24, 20, 25)
        formatStartWeekDate(week20, 20)
        formatStartWeekDate(week24, 24)
        formatStartEndWeekDate(week24_28, 24, 29)
        formatStartWeekDate(week26, 26)
        formatStartWeekDate(week28, 28)
        formatStartEndWeekDate(week28_30, 28, 31)
        formatStartWeekDate(week32, 32)
        formatStartEndWeekDate(week32_36, 32, 37)
        formatStartEndWeekDate(week36_40, 36, 41)
        formatStartWeekDate(week40, 40)
        formatStartWeekDate(week41, 41)
        // The argument is a day count: 290 days is 10 days after the 280-day EDD.
        formatSingleDate(days10AfterBB, 290)
        // Weeks 44 and 46 are 4 and 6 weeks after the 40-week EDD.
        formatStartWeekDate(weeks4AfterBirth, 44)
        formatStartWeekDate(weeks6AfterBirth, 46)
    }

    /**
     * Fills a one-week span starting week*7 days after localDate. Week 16 gives days 112 to 118.
     */
    private fun formatStartWeekDate(model: TimelineItemModel, week: Int) {
        val start = localDate!!.plusDays(week * 7L)
        val end = start.plusDays(6)
        model.setResultText(
            String.format(
                Locale.getDefault(),
                model.defaultResultText,
                DateQuestion.formatLocalDate(start),
                DateQuestion.formatLocalDate(end)
            )
        )
    }

    /**
     * The end is one day before week `to` begins, so `to` is exclusive.
     */
    private fun formatStartEndWeekDate(model: TimelineItemModel, from: Int, to: Int) {
        val start = localDate!!.plusDays(from * 7L)
        val end = localDate!!.plusDays(to * 7L - 1)
        model.setResultText(
            String.format(
                Locale.getDefault(),
                model.defaultResultText,
                DateQuestion.formatLocalDate(start),
                DateQuestion.formatLocalDate(end)
            )
        )
    }

    /**
     * Fills a template that has one date argument, localDate plus the given number of days.
     */
    private fun formatSingleDate(model: TimelineItemModel, weeks: Int) {
        val day = localDate!!.plusDays(weeks.toLong())
        model.setResultText(
            String.format(
                Locale.getDefault(),
                model.defaultResultText,
                DateQuestion.formatLocalDate(day)
            )
        )
    }
}
