/*
 * Derives the due date and the gestational age from the lmp date question on each calculate() and
 * stores them in public fields for the caller to read. Until the first calculate(), eddDate is 280
 * days after the day the model was created.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/**
 * Estimated due date by Naegele's rule: the first day of the last menstrual period plus 280 days
 * (40 weeks), and the gestational age reached today in whole weeks and days.
 */
class EDDModel(toolID: String, sections: Sections) : AbstractToolModel(toolID, sections) {

    companion object {
        const val LMP = "lmp"
        const val PREGNANCY_DAYS = 280L
    }

    val lmp = getDate(LMP)

    /** Set by calculate(). */
    var eddDate: LocalDate = LocalDate.now().plusDays(PREGNANCY_DAYS)
    var gestationWeeks: Int = 0
    var gestationDays: Int = 0

    override fun calculate() {
        updateQuestionVisibility()

        // Without a chosen date the period is taken to have started today.
        val lastPeriod = lmp?.localDate ?: LocalDate.now()
        eddDate = lastPeriod.plusDays(PREGNANCY_DAYS)

        // A period in the future gives no negative age: it counts as 0 weeks 0 days.
        val days = maxOf(0L, ChronoUnit.DAYS.between(lastPeriod, LocalDate.now()))
        // Example: a period 47 days ago gives 6 weeks 5 days, since 47 = 6 × 7 + 5.
        gestationWeeks = (days / 7).toInt()
        gestationDays = (days % 7).toInt()
    }
}
