/*
 * Works out pregnancy dates and a body-mass index from the tool's inputs and writes them as result
 * and timeline texts. calculate() is the single entry point: it reads the hidden date into
 * localDate, derives bmi from weight and height, and picks a BMI category text and a weight-gain
 * range. It then falls back to today when no date is set, writes that date and the date 280 days
 * later, and fills every timeline item. The two private formatters read localDate with !!, so they
 * are only safe to call after that fallback.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.item.TimelineItemModel
import com.tools.library.data.model.question.DateQuestion
import com.tools.library.utils.StringUtil
import java.time.LocalDate
import java.util.Locale
import kotlin.math.pow

class EDDPregnancyCalendarENModel(toolID: String, sections: Sections) :
    AbstractToolModel(
        toolID,
        sections
    ) {

    companion object {
        // Hidden
        const val HIDDEN_DATE = "hiddenDate"

        // Input
        const val WEIGHT = "weight"
        const val HEIGHT = "height"

        // Result
        const val LMP = "lmp"
        const val EDD = "edd"
        const val BMI = "bmi"
        const val ADDED_WEIGHT = "addedWeight"

        // Timeline
        const val WEEK_6_12 = "week6-12"
        const val WEEK_10_13 = "week10-13"
        const val WEEK_11_14 = "week11-14"
        const val WEEK_18_20 = "week18-20"
        const val WEEK_18_22 = "week18-22"
        const val WEEK_24_28 = "week24-28"
        const val WEEK_25 = "week25"
        const val WEEK_28 = "week28"
        const val WEEK_31 = "week31"
        const val WEEK_34 = "week34"
        const val WEEK_36 = "week36"
        const val WEEK_38 = "week38"
        const val WEEK_40 = "week40"
        const val WEEK_41 = "week41"

        // Result text
        const val NORMAL = "normal"
        const val OVERWEIGHT = "overweight"
        const val MODERATE_MALNURISHMENT = "moderateMalnurishment"
        const val MILD_MALNURISHMENT = "mildMalnurishment"
        const val SEVERE_MALNURISHMENT = "severeMalnurishment"
        const val FAT_1 = "fatI"
        const val FAT_2 = "fatII"
        const val FAT_3 = "fatIII"

        const val EMAIL = "sendMail"
        const val EMAIL_BMI = "sendMailBMI"
    }

    /**
     * Input items are looked up once at construction; their values are read on each calculate()
     * call.
     */
    val weight = getNumber(WEIGHT)
    val height = getNumber(HEIGHT)

    val lmpResult = getResult(LMP)
    val eddResult = getResult(EDD)
    val bmiResult = getResult(BMI)
    val addedWeight = getResult(ADDED_WEIGHT)

    private val hiddenDate = getDate(HIDDEN_DATE)

    private val week6_12 = getTimeline(WEEK_6_12)
    private val week10_13 = getTimeline(WEEK_10_13)
    private val week11_14 = getTimeline(WEEK_11_14)
    private val week18_20 = getTimeline(WEEK_18_20)
    private val week18_22 = getTimeline(WEEK_18_22)
    private val week24_28 = getTimeline(WEEK_24_28)
    private val week25 = getTimeline(WEEK_25)
    private val week28 = getTimeline(WEEK_28)
    private val week31 = getTimeline(WEEK_31)
    private val week34 = getTimeline(WEEK_34)
    private val week36 = getTimeline(WEEK_36)
    private val week38 = getTimeline(WEEK_38)
    private val week40 = getTimeline(WEEK_40)
    private val week41 = getTimeline(WEEK_41)

    /**
     * Set at the start of each calculate() and reused by the timeline formatters; stays null until
     * the first calculation.
     */
    var localDate: LocalDate? = null
    /**
     * Null when either input is missing, 0.0 when either is zero, otherwise weight divided by the
     * squared height over 100.
     */
    var bmi: Double? = null

    /**
     * Fills a two-placeholder result text with start = localDate + startWeek*7 days and end =
     * localDate + endWeek*7 + extraDays days; for example 10, 13 and 6 give offsets of 70 and 97
     * days.
     */
    private fun formatStartEndWeekDate(
        model: TimelineItemModel,
        startWeek: Int,
        endWeek: Int,
        extraDays: Int
    ) {
        val startDate = localDate!!.plusDays(startWeek * 7L)
        val endDate = localDate!!.plusDays(endWeek * 7L + extraDays)
        val localeFormat =
            String.format(
                Locale.getDefault(),
                model.getDefaultResultText(),
                DateQuestion.formatLocalDate(startDate),
                DateQuestion.formatLocalDate(endDate)
            )

        model.setResultText(localeFormat)
    }

    /**
     * Fills a one-placeholder result text with localDate plus week*7 days, so week 25 is 175 days
     * on.
     */
    private fun formatStartWeekDate(
        model: TimelineItemModel,
        week: Int
    ) {
        val date = localDate!!.plusDays(week * 7L)
        val localeFormat =
            String.format(
                Locale.getDefault(),
                model.getDefaultResultText(),
                DateQuestion.formatLocalDate(date)
            )

        model.setResultText(localeFormat)
    }

    override fun calculate() {
        localDate = hiddenDate.localDate
        // The hidden date is read before this call, so localDate already holds it whenever this
        // call runs.
        updateQuestionVisibility()

        if (weight.value != null && height.value != null) {
            // For weight 70 and height 175: 1.75 squared is 3.0625 and 70 / 3.0625 ≈ 22.86. A zero
            // in either input gives 0.0 instead, which then falls into the lowest category.
            bmi =
                if (0.0 != weight.value && 0.0 != height.value) weight.value!!.div(
                    (height.value!! / 100).pow(2)
                ) else 0.0

            // Each branch is an upper bound checked in order, so 22.86 misses <16, <17 and <18.5
            // and lands in NORMAL.
            val resultText = when {
                bmi!! < 16 -> {
                    bmiResult.getResultFromHashMap(SEVERE_MALNURISHMENT)
                }
                bmi!! < 17 -> {
                    bmiResult.getResultFromHashMap(MODERATE_MALNURISHMENT)
                }
                bmi!! < 18.5 -> {
                    bmiResult.getResultFromHashMap(MILD_MALNURISHMENT)
                }
                bmi!! < 25 -> {
                    bmiResult.getResultFromHashMap(NORMAL)
                }
                bmi!! < 30 -> {
                    bmiResult.getResultFromHashMap(OVERWEIGHT)
                }
                bmi!! < 35 -> {
                    bmiResult.getResultFromHashMap(FAT_1)
                }
                bmi!! < 40 -> {
                    bmiResult.getResultFromHashMap(FAT_2)
                }
                else -> {
                    bmiResult.getResultFromHashMap(FAT_3)
                }
            }

            // getResultFromHashMap must hold the chosen key, or resultText!! throws; the text is
            // formatted with bmi rounded to one decimal, such as 22.9.
            bmiResult.setResult(
                String.format(
                    Locale.getDefault(),
                    resultText!!,
                    StringUtil.formatDecimal(StringUtil.roundDecimal(bmi!!, 1))
                )
            )

            // These bounds (18.5, 24.9, 29.9) are not the category bounds above, so a bmi of 24.95
            // is NORMAL yet gets the 6.8 to 11.3 range; 22.86 gets 11.3 to 15.9.
            val addedWeightText = when {
                bmi!! < 18.5 -> {
                    String.format(
                        Locale.getDefault(),
                        addedWeight.getDefaultResultText(),
                        StringUtil.formatDecimal(12.7),
                        StringUtil.formatDecimal(18.1)
                    )
                }
                bmi!! < 24.9 -> {
                    String.format(
                        Locale.getDefault(),
                        addedWeight.getDefaultResultText(),
                        StringUtil.formatDecimal(11.3),
                        StringUtil.formatDecimal(15.9)
                    )
                }
                bmi!! < 29.9 -> {
                    String.format(
                        Locale.getDefault(),
                        addedWeight.getDefaultResultText(),
                        StringUtil.formatDecimal(6.8),
                        StringUtil.formatDecimal(11.3)
                    )
                }
                else -> {
                    String.format(
                        Locale.getDefault(),
                        addedWeight.getDefaultResultText(),
                        StringUtil.formatDecimal(5.0),
                        StringUtil.formatDecimal(9.1)
                    )
                }
            }

            addedWeight.setResult(addedWeightText)
        } else {
            // The BMI and added-weight results are not set in this branch.
            bmi = null
        }



        // Defaulting here keeps every !! on localDate below from throwing when no hidden date was
        // given.
        if (localDate == null) {
            localDate = LocalDate.now()
        }

        lmpResult.setResult(DateQuestion.formatLocalDate(localDate!!))

        // 280 days is exactly 40 weeks, so this date matches the week-40 timeline entry.
        val dueDate = localDate?.plusDays(280)

        eddResult.setResult(DateQuestion.formatLocalDate(dueDate!!))

        // Only the week 10–13 and 18–20 windows add 6 days, so their end dates fall on the last
        // day of the end week rather than its first.
        formatStartEndWeekDate(week6_12, 6, 12, 0)
        formatStartEndWeekDate(week10_13, 10, 13, 6)
        formatStartEndWeekDate(week11_14, 11, 14, 0)
        formatStartEndWeekDate(week18_20, 18, 20, 6)
        formatStartEndWeekDate(week18_22, 18, 22, 0)
        formatStartEndWeekDate(week24_28, 24, 28, 0)
        formatStartWeekDate(week25, 25)
        formatStartWeekDate(week28, 28)
        formatStartWeekDate(week31, 31)
        formatStartWeekDate(week34, 34)
        formatStartWeekDate(week36, 36)
        formatStartWeekDate(week38, 38)
        formatStartWeekDate(week40, 40)
        formatStartWeekDate(week41, 41)
    }
}
