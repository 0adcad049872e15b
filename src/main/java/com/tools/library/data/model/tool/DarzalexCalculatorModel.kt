/*
 * Computes a weight-based dose text and an infusion time for each infusion section that exists.
 * calculate() fills doseResult's template with mg and mL, or clears it when there is no weight. It
 * then rebuilds infusionSections from three volume and starting-rate plans, which the reaction
 * answers choose. The dose part and the infusion part do not depend on each other.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Section
import com.tools.library.data.model.item.Sections
import com.tools.library.utils.Formatters
import java.util.Locale

/**
 * Darzalex (daratumumab) intravenous dosing: 16 mg/kg body weight from the 20 mg/mL concentrate,
 * and the infusion time of each infusion, which starts at its initial rate and rises by 50 mL/h
 * every hour up to 200 mL/h. First infusion: 1000 mL from 50 mL/h. Second: 500 mL from 50 mL/h
 * (1000 mL after reactions in the first). Later ones: 500 mL from 100 mL/h (50 mL/h after
 * reactions in the earlier ones).
 */
class DarzalexCalculatorModel(toolID: String, sections: Sections) : AbstractToolModel(toolID, sections) {

    /** An infusion section and the infusion time shown under it. */
    class InfusionSection(val section: Section, val footerTitle: String?)

    companion object {
        const val WEIGHT = "weight"
        const val REACTION_FIRST_INFUSION = "reactionFirstInfusion"
        const val REACTION_SECOND_INFUSION = "reactionSecondInfusion"
        const val DOSE = "dose"
        const val FIRST_INFUSION = "firstInfusion"
        const val SECOND_INFUSION = "secondInfusion"
        const val SUBSEQUENT_INFUSIONS = "subsequentInfusions"

        const val DOSE_PER_KG = 16.0
        const val CONCENTRATION = 20.0
        const val RATE_STEP = 50.0
        const val MAX_RATE = 200.0

        /** Minutes to infuse [volume] mL starting at [initialRate] mL/h. */
        fun infusionMinutes(volume: Double, initialRate: Double): Double {
            var remaining = volume
            var rate = initialRate
            var minutes = 0.0
            // Each full hour infuses the current rate's volume, and the loop stops once the rest
            // fits in one hour; example: 1000 mL from 50 mL/h runs six full hours at 50, 100, 150,
            // 200, 200 and 200 mL/h (900 mL), leaving 100 mL.
            while (remaining > rate) {
                remaining -= rate
                minutes += 60.0
                rate = minOf(rate + RATE_STEP, MAX_RATE)
            }
            // The last part-hour is prorated: 100 mL at 200 mL/h takes 30 minutes, so that example
            // totals 390 minutes.
            return minutes + remaining / rate * 60.0
        }
    }

    val weight = getNumber(WEIGHT)
    val reactionFirstInfusion = getBoolean(REACTION_FIRST_INFUSION)
    val reactionSecondInfusion = getBoolean(REACTION_SECOND_INFUSION)
    val doseResult = getResult(DOSE)

    var infusionSections: List<InfusionSection> = emptyList()

    /**
     * The question id is ignored; every change recomputes the whole model.
     */
    fun calculate(questionID: String) {
        calculate()
    }

    override fun calculate() {
        updateQuestionVisibility()

        if (weight != null && weight.isAnswered) {
            val dose = DOSE_PER_KG * weight.value!!
            // For example 70 kg: 1120 mg, 56 mL of concentrate.
            doseResult?.setResult(
                String.format(
                    Locale.getDefault(), doseResult.defaultResultText,
                    Formatters.formatDecimal(dose), Formatters.formatDecimal(dose / CONCENTRATION)
                )
            )
        } else {
            doseResult?.setResult("")
        }

        val reactionsFirst = reactionFirstInfusion != null && reactionFirstInfusion.isPositive
        val reactionsSecond = reactionSecondInfusion != null && reactionSecondInfusion.isPositive
        val plans = linkedMapOf(
            FIRST_INFUSION to Pair(1000.0, 50.0),
            SECOND_INFUSION to Pair(if (reactionsFirst) 1000.0 else 500.0, 50.0),
            SUBSEQUENT_INFUSIONS to Pair(500.0, if (reactionsFirst || reactionsSecond) 50.0 else 100.0)
        )
        // Plans whose section id is not in the model are dropped, so the list can have fewer than
        // three entries; the order follows the linkedMapOf order.
        infusionSections = plans.mapNotNull { (id, plan) ->
            getSection(id)?.let { InfusionSection(it, formatDuration(infusionMinutes(plan.first, plan.second))) }
        }
    }

    /** "6 h 30 min" for 390 minutes, rounded to whole minutes. */
    private fun formatDuration(minutes: Double): String {
        // Math.round gives a Long, so / and % are whole-number division: 390 splits into 6 h and
        // 30 min.
        val total = Math.round(minutes)
        return String.format(Locale.getDefault(), "%d h %02d min", total / 60, total % 60)
    }
}
