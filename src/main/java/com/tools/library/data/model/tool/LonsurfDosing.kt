/*
 * Computes a body-surface-area based dosing schedule and writes the results back into the tool's
 * question items. calculate() first refreshes visibility and reads the segmented answers and the
 * height and weight numbers. It then derives BSA, picks a StartingDosage from the dosing type and
 * CrCl answers, and maps BSA to a per-intake Dose via dose(). pills() and pillDoses() turn that
 * Dose into tablet counts and pill text for weeks 1 and 2, and those counts feed the tablet and
 * package totals. Finally the start date fills the titles and result texts for a 28-day schedule,
 * using items looked up at construction by the string ids below.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.DateQuestion.Companion.formatLocalDate
import com.tools.library.utils.Formatters
import kotlin.math.ceil
import kotlin.math.pow

class LonsurfDosing(
    toolId: String, sections: Sections
) : AbstractToolModel(
    toolId, sections
) {
    /**
     * Item ids used by the getSegmented, getNumber, getDate, getResult and getTimeline lookups in
     * the property initializers below.
     */
    companion object {
        const val DOSING_TYPE = "dosingType"
        const val CRCL = "CrCl"
        const val LAST_DOSE = "lastDose"
        const val HEIGHT = "height"
        const val WEIGHT = "weight"
        const val START_DATE = "startDate"
        const val BSA_RESULT = "bsaResult"
        const val LOWERED_DAILY_DOSE = "loweredDailyDose"
        const val SPLIT_DAILY_DOSE = "splitDailyDose"
        const val TOTAL_DAILY_DOSE = "totalDailyDose"
        const val NO_TABLETS = "noTablets"
        const val NO_PACKAGES = "noPackages"
        const val WEEK1 = "week1"
        const val WK1D1TO5 = "wk1d1to5"
        const val WK1D6AND7 = "wk1d6and7"
        const val WEEK2 = "week2"
        const val WK2D1TO5 = "wk2d1to5"
        const val WK2D6AND7 = "wk2d6and7"
        const val WEEK3 = "week3"
        const val WK3D1TO7 = "wk3d1to7"
        const val WEEK4 = "week4"
        const val WK4D1TO7 = "wk4d1to7"
    }

    /**
     * Compared against segmented answers: DEFERRED, START and LOWERED against the dosing type,
     * HIGH against CrCl, and the three numeric ids against the last dose.
     */
    object AnswerIds {
        const val DEFERRED = "deferred"
        const val START = "start"
        const val LOWERED = "lowered"
        const val HIGH = "high"
        const val THIRTY = "thirty"
        const val THIRTY_FIVE = "thirtyfive"
        const val TWENTY_FIVE = "twentyfive"
    }

    /**
     * Keys into the items' result hash maps: REGULAR selects the format templates read in
     * calculate(), while the others supply the tablet-word and strength fragments joined in
     * pillDoses().
     */
    object ResultKeys {
        const val PILLS = "pills"
        const val PILL15 = "pill15"
        const val PILL20 = "pill20"
        const val REGULAR = "regular"
    }

    // Questions
    val dosingTypeQuestion = getSegmented(DOSING_TYPE)
    val crclQuestion = getSegmented(CRCL)
    val lastDoseQuestion = getSegmented(LAST_DOSE)

    val heightQuestion = getNumber(HEIGHT)
    val weightQuestion = getNumber(WEIGHT)

    /**
     * Its localDate is read with !!, so it must be set once calculate() gets past the early
     * returns.
     */
    val startDateQuestion = getDate(START_DATE)

    /**
     * Result items whose texts are format templates filled in by calculate().
     */
    val bsaResultQuestion = getResult(BSA_RESULT)
    val loweredDailyDoseQuestion = getResult(LOWERED_DAILY_DOSE)
    val splitDailyDoseQuestion = getResult(SPLIT_DAILY_DOSE)
    val totalDailyDoseQuestion = getResult(TOTAL_DAILY_DOSE)
    val noTabletsQuestion = getResult(NO_TABLETS)
    val noPackagesQuestion = getResult(NO_PACKAGES)

    /**
     * Each week has a result item for its date range plus timeline rows for day spans: weeks 1 and
     * 2 split days 1-5 from days 6-7, and weeks 3 and 4 have one row.
     */
    val week1DoseQuestion = getResult(WEEK1)
    val wk1d1to5Question = getTimeline(WK1D1TO5)
    val wk1d6and7Question = getTimeline(WK1D6AND7)
    val week2DoseQuestion = getResult(WEEK2)
    val wk2d1to5Question = getTimeline(WK2D1TO5)
    val wk2d6and7Question = getTimeline(WK2D6AND7)
    val week3DoseQuestion = getResult(WEEK3)
    val wk3d1to7Question = getTimeline(WK3D1TO7)
    val week4DoseQuestion = getResult(WEEK4)
    val wk4d1to7Question = getTimeline(WK4D1TO7)

    override fun calculate() {
        // Visibility is updated before any early return, so the layout follows the current answers
        // even when no dose can be computed.
        updateQuestionVisibility()

        // Stops with earlier results left as they were when dosing is deferred or when height or
        // weight is missing.
        if (dosingTypeQuestion.answerId == AnswerIds.DEFERRED || heightQuestion.value == null || weightQuestion.value == null) {
            return
        }

        val heightInCm = heightQuestion.value!!.toDouble()
        val weight = weightQuestion.value!!.toDouble()

        // Templates are read up front; the !! at each use throws NullPointerException if an item
        // has no REGULAR entry.
        val bsaFormula = bsaResultQuestion.getResultFromHashMap(ResultKeys.REGULAR)
        val loweredDoseFormula = loweredDailyDoseQuestion.getResultFromHashMap(ResultKeys.REGULAR)
        val splitDoseFormula = splitDailyDoseQuestion.getResultFromHashMap(ResultKeys.REGULAR)
        val totalDoseFormula = totalDailyDoseQuestion.getResultFromHashMap(ResultKeys.REGULAR)
        val pillsFormula = wk1d1to5Question.getResultTextFromHashMap(ResultKeys.REGULAR)
        val pillFormula = wk2d1to5Question.getResultTextFromHashMap(ResultKeys.REGULAR)

        val heightInM = heightInCm/100
        // Du Bois formula with height in metres: 0.20247 × h^0.725 × w^0.425. For 170 cm and 70,
        // that is 0.20247 × 1.469 × 6.084 ≈ 1.81.
        val highBsa = 0.20247 * (heightInM).pow(0.725)
        val bsa = highBsa * weight.pow(0.425)

        // Any dosing type other than START and DEFERRED steps down from the last dose when CrCl is
        // HIGH (25 → 20, 30 → 25, 35 → 30) and otherwise uses the 15 table. A missing or unmatched
        // last dose ends calculate() with no results written.
        val startingDosage       = if (dosingTypeQuestion.answerId != AnswerIds.START) {
            if(crclQuestion.answerId == AnswerIds.HIGH) {
                when (lastDoseQuestion.answerId ?: return) {
                    AnswerIds.TWENTY_FIVE -> StartingDosage.Dosage20
                    AnswerIds.THIRTY_FIVE -> StartingDosage.Dosage30
                    AnswerIds.THIRTY -> StartingDosage.Dosage25
                    else -> return
                }
            } else {
                StartingDosage.Dosage15
            }
        } else {
            // START dosing uses the 35 table for HIGH CrCl and the 20 table otherwise.
            if(crclQuestion.answerId == AnswerIds.HIGH) {
                StartingDosage.Dosage35
            } else {
                StartingDosage.Dosage20
            }
        }

        // Example: Dosage35 with BSA 1.81 falls below 1.84, giving DOSE60, so the split dose text
        // shows 60 and the total shows 120.
        val startingDose = dose(startingDosage, bsa)
        val startingDoseFormatted = startingDose.dose
        val dailyDoseFormatted = Formatters.integerFormatter(startingDoseFormatted * 2.0)
        // Weeks 1 and 2 use separate templates but the same dose, so their tablet counts are
        // equal.
        val wk1PillsValues = pillDoses(dose = startingDose, formula = pillsFormula!!)
        val wk1PillsText = wk1PillsValues.first
        val wk1PillFifteens = wk1PillsValues.second
        val wk1PillTwenties = wk1PillsValues.third
        val wk2PillsValues = pillDoses(dose = startingDose, formula = pillFormula!!)
        val wk2PillsText = wk2PillsValues.first
        val wk2PillFifteens = wk2PillsValues.second
        val wk2PillTwenties = wk2PillsValues.third

        // BSA is shown with two decimals.
        bsaResultQuestion.setResult(String.format(bsaFormula!!, Formatters.formatDecimal(bsa, 2, 2)))
        if (dosingTypeQuestion.answerId == AnswerIds.LOWERED) {
            // Shows the StartingDosage table value, not the BSA-adjusted dose.
            loweredDailyDoseQuestion.setResult(String.format(loweredDoseFormula!!, startingDosage.dose))
        }
        splitDailyDoseQuestion.setResult(String.format(splitDoseFormula!!, startingDoseFormatted))
        totalDailyDoseQuestion.setResult(String.format(totalDoseFormula!!, dailyDoseFormatted))

        // Totals cover weeks 1 and 2 only. For DOSE60 that is 0 + 0 fifteens and 30 + 30 twenties.
        val totalFifteens = wk1PillFifteens + wk2PillFifteens
        val totalTwenties = wk1PillTwenties + wk2PillTwenties

        // Both count items are optional, and nothing is written unless both exist.
        noTabletsQuestion?.let { noTabletsQs ->
            if (noPackagesQuestion != null) {
                // Only strengths with a non-zero total are listed, but when no 15 mg tablets are
                // counted the 20 mg line is written even if its total is zero.
                if (totalFifteens > 0) {
                    if (totalTwenties > 0) {
                        val noTabletsFmt = noTabletsQs.defaultResultText
                        val noPackagesFmt = noPackagesQuestion.defaultResultText
                        noTabletsQs.setResult(String.format(noTabletsFmt, "$totalFifteens× 15/{{6.14}} mg<br>$totalTwenties× 20/{{8.19}} mg"))
                        // Package counts are each strength's tablet total divided by 20 and
                        // rounded up: 60 twenties give 3 and 21 fifteens give 2.
                        noPackagesQuestion.setResult(String.format(noPackagesFmt, "${ceil(totalFifteens / 20.0).toInt()}× 15/{{6.14}} mg<br>${ceil(totalTwenties / 20.0).toInt()}× 20/{{8.19}} mg"))
                    } else {
                        val noTabletsFmt = noTabletsQs.defaultResultText
                        val noPackagesFmt = noPackagesQuestion.defaultResultText
                        noTabletsQs.setResult(String.format(noTabletsFmt, "$totalFifteens× 15/{{6.14}} mg"))
                        noPackagesQuestion.setResult(String.format(noPackagesFmt, "${ceil(totalFifteens / 20.0).toInt()}× 15/{{6.14}} mg"))
                    }
                } else {
                    val noTabletsFmt = noTabletsQs.defaultResultText
                    val noPackagesFmt = noPackagesQuestion.defaultResultText
                    noTabletsQs.setResult(String.format(noTabletsFmt, "$totalTwenties× 20/{{8.19}} mg"))
                    noPackagesQuestion.setResult(String.format(noPackagesFmt, "${ceil(totalTwenties / 20.0).toInt()}× 20/{{8.19}} mg"))
                }
            }
        }

        // Only the day 1-5 timeline rows receive pill text; the day 6-7 rows and the week 3 and 4
        // rows get date titles only.
        wk1d1to5Question.setResultText(wk1PillsText)
        wk2d1to5Question.setResultText(wk2PillsText)

        // Throws NullPointerException if no start date is set, since the checks above do not cover
        // it.
        val startDate = startDateQuestion.localDate!!

        // Day offsets from the start date: week n spans offsets 7(n-1) through 7(n-1)+6, so week 1
        // runs from start to start+6.
        week1DoseQuestion.setResult(
            String.format(
                week1DoseQuestion.defaultResultText, formatLocalDate(startDate), formatLocalDate(startDate.plusDays(6))
            )
        )

        // Week 1 days 1-5 are offsets 0-4, and days 6-7 are offsets 5-6.
        wk1d1to5Question.setTitleText(
            String.format(
                wk1d1to5Question.defaultTitleText, formatLocalDate(startDate), formatLocalDate(startDate.plusDays(4))
            )
        )

        wk1d6and7Question.setTitleText(
            String.format(
                wk1d6and7Question.defaultTitleText, formatLocalDate(startDate.plusDays(5)), formatLocalDate(startDate.plusDays(6))
            )
        )

        // Week 2 repeats the same split with offsets 7-11 and 12-13.
        week2DoseQuestion.setResult(
            String.format(
                week2DoseQuestion.defaultResultText, formatLocalDate(startDate.plusDays(7)), formatLocalDate(startDate.plusDays(13))
            )
        )

        wk2d1to5Question.setTitleText(
            String.format(
                wk2d1to5Question.defaultTitleText, formatLocalDate(startDate.plusDays(7)), formatLocalDate(startDate.plusDays(11))
            )
        )

        wk2d6and7Question.setTitleText(
            String.format(
                wk2d6and7Question.defaultTitleText, formatLocalDate(startDate.plusDays(12)), formatLocalDate(startDate.plusDays(13))
            )
        )

        // Weeks 3 and 4 each have a single row covering the whole week, at offsets 14-20 and
        // 21-27, which ends the 28-day span.
        week3DoseQuestion.setResult(
            String.format(
                week3DoseQuestion.defaultResultText, formatLocalDate(startDate.plusDays(14)), formatLocalDate(startDate.plusDays(20))
            )
        )

        wk3d1to7Question.setTitleText(
            String.format(
                wk3d1to7Question.defaultTitleText, formatLocalDate(startDate.plusDays(14)), formatLocalDate(startDate.plusDays(20))
            )
        )

        week4DoseQuestion.setResult(
            String.format(
                week4DoseQuestion.defaultResultText, formatLocalDate(startDate.plusDays(21)), formatLocalDate(startDate.plusDays(27))
            )
        )

        wk4d1to7Question.setTitleText(
            String.format(
                wk4d1to7Question.defaultTitleText, formatLocalDate(startDate.plusDays(21)), formatLocalDate(startDate.plusDays(27))
            )
        )

    }

    /**
     * Possible doses of Lonsurf per intake, in mg
     */
    enum class Dose(val dose: Int) {
        DOSE15(15),
        DOSE20(20),
        DOSE25(25),
        DOSE30(30),
        DOSE35(35),
        DOSE40(40),
        DOSE45(45),
        DOSE50(50),
        DOSE55(55),
        DOSE60(60),
        DOSE65(65),
        DOSE70(70),
        DOSE75(75),
        DOSE80(80)
    }

    /**
     * The starting dosage, which selects the dose table used
     */
    enum class StartingDosage(val dose: Int) {
        /**
         * The dose value is printed as the lowered daily dose; otherwise the entry just selects a
         * table in dose().
         */
        Dosage35(35),
        Dosage30(30),
        Dosage25(25),
        Dosage20(20),
        Dosage15(15)
    }

    /**
     * A method to calculate the patient's dose per intake.
     *
     * @param dosage The starting dosage
     * @param bsa The body surface area
     */
    private fun dose(dosage: StartingDosage, bsa: Double): Dose {
        // Each branch is a table of ascending BSA upper bounds compared with strict <, so a value
        // on a bound moves to the next step: Dosage20 with BSA exactly 1.14 gives DOSE25. Values
        // past the last bound fall to the largest dose in that table.
        return when (dosage) {
            StartingDosage.Dosage35 -> {
                when {
                    bsa < 1.07 -> Dose.DOSE35
                    bsa < 1.23 -> Dose.DOSE40
                    bsa < 1.38 -> Dose.DOSE45
                    bsa < 1.53 -> Dose.DOSE50
                    bsa < 1.69 -> Dose.DOSE55
                    bsa < 1.84 -> Dose.DOSE60
                    bsa < 1.99 -> Dose.DOSE65
                    bsa < 2.15 -> Dose.DOSE70
                    bsa < 2.3 -> Dose.DOSE75
                    else -> Dose.DOSE80
                }
            }
            StartingDosage.Dosage30 -> {
                when {
                    bsa < 1.09 -> Dose.DOSE30
                    bsa < 1.25 -> Dose.DOSE35
                    bsa < 1.40 -> Dose.DOSE40
                    bsa < 1.55 -> Dose.DOSE45
                    bsa < 1.70 -> Dose.DOSE50
                    bsa < 1.95 -> Dose.DOSE55
                    bsa < 2.10 -> Dose.DOSE60
                    bsa < 2.29 -> Dose.DOSE65
                    else -> Dose.DOSE70
                }
            }
            StartingDosage.Dosage25 -> {
                when {
                    bsa < 1.10 -> Dose.DOSE25
                    bsa < 1.30 -> Dose.DOSE30
                    bsa < 1.50 -> Dose.DOSE35
                    bsa < 1.70 -> Dose.DOSE40
                    bsa < 1.90 -> Dose.DOSE45
                    bsa < 2.10 -> Dose.DOSE50
                    bsa < 2.30 -> Dose.DOSE55
                    else -> Dose.DOSE60
                }
            }
            StartingDosage.Dosage20 -> {
                when {
                    bsa < 1.14 -> Dose.DOSE20
                    bsa < 1.35 -> Dose.DOSE25
                    bsa < 1.6 -> Dose.DOSE30
                    bsa < 1.95 -> Dose.DOSE35
                    bsa < 2.10 -> Dose.DOSE40
                    bsa < 2.35 -> Dose.DOSE45
                    else -> Dose.DOSE50
                }
            }
            StartingDosage.Dosage15 -> {
                when {
                    bsa < 1.15 -> Dose.DOSE15
                    bsa < 1.50 -> Dose.DOSE20
                    bsa < 1.85 -> Dose.DOSE25
                    bsa < 2.10 -> Dose.DOSE30
                    bsa < 2.35 -> Dose.DOSE35
                    else -> Dose.DOSE40
                }
            }
        }

    }

    /**
     * A method to calculate the number of pills a patient takes per intake based on their dose
     *
     * @param dose: The dose prescribed
     *
     * @return A pair where:
     * first = the number of 15mg pills
     * second = the number of 20mg pills
     */
    private fun pills(dose: Dose): Pair<Int, Int> {
        // first counts 15 mg tablets and second counts 20 mg tablets, per intake; for example,
        // DOSE55 is 1 × 15 + 2 × 20.
        return when (dose) {
            Dose.DOSE15 -> Pair(1, 0)
            Dose.DOSE20 -> Pair(0, 1)
            Dose.DOSE25 -> Pair(2, 1)
            Dose.DOSE30 -> Pair(2, 0)
            Dose.DOSE35 -> Pair(1, 1)
            Dose.DOSE40 -> Pair(0, 2)
            Dose.DOSE45 -> Pair(3, 0)
            Dose.DOSE50 -> Pair(2, 1)
            Dose.DOSE55 -> Pair(1, 2)
            Dose.DOSE60 -> Pair(0, 3)
            Dose.DOSE65 -> Pair(3, 1)
            Dose.DOSE70 -> Pair(2, 2)
            Dose.DOSE75 -> Pair(1, 3)
            Dose.DOSE80 -> Pair(0, 4)
        }
    }

    /**
     * A method to create a string summary of the dose
     *
     * @param dose    : The dose prescribed
     * @param formula : The string summary formula. The first and second argument will be the pill texts
     *                of the two daily intakes.
     *
     * @return triple: Where
     * first = the string summary of the dose
     * second = the number of 15mg pills
     * third = the number of 20mg pills
     */
    private fun pillDoses(dose: Dose, formula: String): Triple<String, Int, Int> {

        val pills = pills(dose)

        val fifteens = pills.first
        val twenties = pills.second
        // The text fragments come from the week 1 days 1-5 item even when the formula passed in is
        // week 2's.
        val tabletsFmt = wk1d1to5Question.getResultTextFromHashMap(ResultKeys.PILLS)
        val pill15Fmt = wk1d1to5Question.getResultTextFromHashMap(ResultKeys.PILL15)
        val pill20Fmt = wk1d1to5Question.getResultTextFromHashMap(ResultKeys.PILL20)

        // DOSE25 uses a different text for each intake and multiplies the pair from pills() by 5
        // rather than 10.
        if (dose == Dose.DOSE25) {
            // One 20mg pill at the first intake, two 15mg pills at the second
            val pillTexts1 = "1$tabletsFmt$pill20Fmt"
            val pillTexts2 = "2$tabletsFmt$pill15Fmt"
            return Triple(
                formula.format(pillTexts1, pillTexts2), fifteens * 5, twenties * 5
            )
        }
        // In the other cases both intakes get the same text, and each count is the per-intake
        // tablets × 10 (two intakes over five days), so DOSE60 yields 0 and 30.
        if (fifteens > 0) {
            if (twenties > 0) {
                val pillTexts = "$fifteens$tabletsFmt$pill15Fmt<br>$twenties$tabletsFmt$pill20Fmt"
                return Triple(
                    formula.format(pillTexts, pillTexts), fifteens * 10, twenties * 10
                )
            }
            val pillTexts = "$fifteens$tabletsFmt$pill15Fmt"
            return Triple(
                formula.format(pillTexts, pillTexts), fifteens * 10, 0
            )
        }
        // Reached when there are no 15 mg tablets, so only 20 mg tablets are listed.
        val pillTexts = "$twenties$tabletsFmt$pill20Fmt"
        return Triple(
            formula.format(pillTexts, pillTexts), 0, twenties * 10
        )
    }
}
