/*
 * Builds a week-by-week pregnancy timeline from a start date, the hidden date or today when it has
 * none. calculate writes the start date, the date 14 days later and the date 280 days later into
 * their results. It then fills each timeline item week4 through week42 with that week's seven-day
 * span.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.item.TimelineItemModel
import com.tools.library.data.model.question.DateQuestion
import java.time.LocalDate
import java.util.Locale

class EDDPregnancyWeeksModel(toolID: String, sections: Sections) :
    AbstractToolModel(toolID, sections) {
    val lmpResult = getResult(LMP)
    val odResult = getResult(OD)
    val eddResult = getResult(EDD)

    private val hiddenDate = getDate(HIDDEN_DATE)

    private var localDate: LocalDate? = null

    companion object {
        const val LMP = "lmp"
        const val OD = "od"
        const val EDD = "edd"
        const val HIDDEN_DATE = "hiddenDate"
        const val WEEK = "week"
    }

    override fun calculate() {
        localDate = hiddenDate.localDate

        if (localDate == null) {
            localDate = LocalDate.now()
        }

        lmpResult.setResult(DateQuestion.formatLocalDate(localDate!!))
        // OD is 14 days, two weeks, after the start date.
        val od = localDate!!.plusDays(14L)
        odResult.setResult(DateQuestion.formatLocalDate(od))
        val edd = localDate!!.plusDays(280L)
        eddResult.setResult(DateQuestion.formatLocalDate(edd))

        // Item keys are WEEK plus the number, so "week4" to "week42" must all exist. The !! throws
        // if getTimeline returns null for any of them.
        for (weekNumber in 4..42) {
            val item = getTimeline(WEEK + weekNumber)!!
            formatStartWeekDate(item, weekNumber)
        }
    }

    /**
     * Week n covers days n*7 to n*7+6 after localDate. Week 4 gives days 28 to 34.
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
}
