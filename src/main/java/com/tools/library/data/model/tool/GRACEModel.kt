/*
 * Turns eight answered questions into one rounded risk score, stored in mScore. calculate() maps
 * each of the four numeric inputs (age, heart rate, systolic pressure and creatinine) to points
 * through fixed bands and sums them. It then adds the numeric values of the two-state and dropdown
 * questions. Every question handle is looked up once, when the model is built, from the keys in
 * the companion object, so those keys must match the section definitions. If any of the four
 * numeric answers is missing, the score is set to -1.0 instead.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.network.entity.UnitType

class GRACEModel(toolId: String, sections: Sections) :
    AbstractToolModel(toolId, sections) {
    /**
     * These handles are resolved from sections when the model is built, and calculate() reads
     * their current answers on every run.
     */
    val age = getNumber(AGE)
    val heartRate = getNumber(HEART_RATE)
    val systolicBP = getNumber(SYSTOLIC_BP)
    val creatinine = getNumber(CREATININE)
    /**
     * These four questions are not banded. Their value is added to the sum as a number after the
     * banded points.
     */
    val cardiacArrest = getBoolean(CARDIAC_ARREST)
    val STDeviation = getBoolean(ST_DEVIATION)
    val elevatedEnzymes = getBoolean(ELEVATED_ENZYMES)
    val killipClass = getDropdown(KILLIP_CLASS)

    public override fun calculate() {
        // Only the four numeric answers gate the calculation. The flags and the dropdown are read
        // whatever state they are in.
        if (age.getValue() != null && heartRate.getValue() != null
            && systolicBP.getValue() != null && creatinine.getValue() != null
        ) {
            // The band is chosen from the age truncated to Int, while each helper call receives
            // the unrounded Double. So 44.9 selects the 35–45 band and is passed on as 44.9.
            val age: Int = this.age.getValue()!!.toInt()
            var ageScore: Double
            if (age >= 0 && age < 35) {
                ageScore = 0.0
            } else if (35 <= age && age < 45) {
                // Each band passes its lower bound and two constants to the shared helper. The
                // last argument rises band by band: 0, 18, 36, 54, 73, 91.
                ageScore = SectionsUtils.Companion.getLinearlyCorrespondingValue(
                    this.age.getValue()!!, 35.0, 1.8, 0.0
                )
            } else if (45 <= age && age < 55) {
                ageScore = SectionsUtils.Companion.getLinearlyCorrespondingValue(
                    this.age.getValue()!!, 45.0, 1.8, 18.0
                )
            } else if (55 <= age && age < 65) {
                ageScore = SectionsUtils.Companion.getLinearlyCorrespondingValue(
                    this.age.getValue()!!, 55.0, 1.8, 36.0
                )
            } else if (65 <= age && age < 75) {
                ageScore = SectionsUtils.Companion.getLinearlyCorrespondingValue(
                    this.age.getValue()!!, 65.0, 1.9, 54.0
                )
            } else if (75 <= age && age < 85) {
                ageScore = SectionsUtils.Companion.getLinearlyCorrespondingValue(
                    this.age.getValue()!!, 75.0, 1.8, 73.0
                )
            } else if (85 <= age && age < 90) {
                ageScore = SectionsUtils.Companion.getLinearlyCorrespondingValue(
                    this.age.getValue()!!, 85.0, 1.8, 91.0
                )
            } else {
                // An age of 90 or more scores a flat 100.
                ageScore = 100.0
            }
            val heartRate: Int = this.heartRate.getValue()!!.toInt()
            var heartRateScore: Double

            // Heart rate follows the same scheme as age: the truncated Int picks the band and the
            // raw value goes to the helper. A rate of 200 or more gets a flat 34.
            if (heartRate >= 0 && heartRate < 70) {
                heartRateScore = 0.0
            } else if (70 <= heartRate && heartRate < 80) {
                heartRateScore = SectionsUtils.Companion.getLinearlyCorrespondingValue(
                    this.heartRate.getValue()!!,
                    70.0,
                    0.3,
                    0.0
                )
            } else if (80 <= heartRate && heartRate < 90) {
                heartRateScore = SectionsUtils.Companion.getLinearlyCorrespondingValue(
                    this.heartRate.getValue()!!,
                    80.0,
                    0.2,
                    3.0
                )
            } else if (90 <= heartRate && heartRate < 100) {
                heartRateScore = SectionsUtils.Companion.getLinearlyCorrespondingValue(
                    this.heartRate.getValue()!!,
                    90.0,
                    0.3,
                    5.0
                )
            } else if (100 <= heartRate && heartRate < 110) {
                heartRateScore = SectionsUtils.Companion.getLinearlyCorrespondingValue(
                    this.heartRate.getValue()!!,
                    100.0,
                    0.2,
                    8.0
                )
            } else if (110 <= heartRate && heartRate < 150) {
                heartRateScore = SectionsUtils.Companion.getLinearlyCorrespondingValue(
                    this.heartRate.getValue()!!,
                    110.0,
                    0.3,
                    10.0
                )
            } else if (150 <= heartRate && heartRate < 200) {
                heartRateScore = SectionsUtils.Companion.getLinearlyCorrespondingValue(
                    this.heartRate.getValue()!!,
                    150.0,
                    0.3,
                    22.0
                )
            } else {
                heartRateScore = 34.0
            }
            val systolicBP: Int = this.systolicBP.getValue()!!.toInt()
            var systolicBPScore: Double
            // Points fall as pressure rises. Each band starts from a fixed value and subtracts a
            // step per unit, so 90 gives 40 - (90 - 80) * 0.3 = 37. Below 80 scores the maximum of
            // 40, and 200 or more scores 0.
            if (systolicBP >= 0 && systolicBP < 80) {
                systolicBPScore = 40.0
            } else if (80 <= systolicBP && systolicBP < 100) {
                systolicBPScore = 40 - (this.systolicBP.getValue()!! - 80) * 0.3
            } else if (100 <= systolicBP && systolicBP < 110) {
                systolicBPScore = 34 - (this.systolicBP.getValue()!! - 100) * 0.3
            } else if (110 <= systolicBP && systolicBP < 120) {
                systolicBPScore = 31 - (this.systolicBP.getValue()!! - 110) * 0.4
            } else if (120 <= systolicBP && systolicBP < 130) {
                systolicBPScore = 27 - (this.systolicBP.getValue()!! - 120) * 0.3
            } else if (130 <= systolicBP && systolicBP < 140) {
                systolicBPScore = 24 - (this.systolicBP.getValue()!! - 130) * 0.3
            } else if (140 <= systolicBP && systolicBP < 150) {
                systolicBPScore = 20 - (this.systolicBP.getValue()!! - 140) * 0.4
            } else if (150 <= systolicBP && systolicBP < 160) {
                systolicBPScore = 17 - (this.systolicBP.getValue()!! - 150) * 0.3
            } else if (160 <= systolicBP && systolicBP < 180) {
                systolicBPScore = 14 - (this.systolicBP.getValue()!! - 160) * 0.3
            } else if (180 <= systolicBP && systolicBP < 200) {
                systolicBPScore = 8 - (this.systolicBP.getValue()!! - 180) * 0.4
            } else {
                systolicBPScore = 0.0
            }

            val mgCreatinine: Double
            // getCurrentUnit() must not be null here, or the !! throws. Any unit other than the
            // µmol/L id is taken as mg/dL. For example, 176.8 µmol/L / 88.4 = 2.0 mg/dL.
            if (creatinine.getCurrentUnit()!!.id == UnitType.μmolL.toString()) {
                // Convert µmol/L to mg/dL
                mgCreatinine = creatinine.getValue()!! / 88.4
            } else {
                mgCreatinine = creatinine.getValue()!!
            }

            var creatinineScore: Double

            // These bands test the converted Double directly rather than a truncated Int, because
            // each band is only 0.2 wide.
            if (0.0 <= mgCreatinine && mgCreatinine < 0.2) {
                creatinineScore = SectionsUtils.Companion.getLinearlyCorrespondingValue(
                    mgCreatinine, 0.0, 5.0, 0.0
                )
            } else if (0.2 <= mgCreatinine && mgCreatinine < 0.4) {
                creatinineScore = SectionsUtils.Companion.getLinearlyCorrespondingValue(
                    mgCreatinine, 0.2, 10.0, 1.0
                )
            } else if (0.4 <= mgCreatinine && mgCreatinine < 0.6) {
                creatinineScore = SectionsUtils.Companion.getLinearlyCorrespondingValue(
                    mgCreatinine, 0.4, 5.0, 3.0
                )
            } else if (0.6 <= mgCreatinine && mgCreatinine < 0.8) {
                creatinineScore = SectionsUtils.Companion.getLinearlyCorrespondingValue(
                    mgCreatinine, 0.6, 10.0, 4.0
                )
            } else if (0.8 <= mgCreatinine && mgCreatinine < 1.0) {
                creatinineScore = SectionsUtils.Companion.getLinearlyCorrespondingValue(
                    mgCreatinine, 0.8, 5.0, 6.0
                )
            } else if (1.0 <= mgCreatinine && mgCreatinine < 1.2) {
                creatinineScore = SectionsUtils.Companion.getLinearlyCorrespondingValue(
                    mgCreatinine, 1.0, 5.0, 7.0
                )
            } else if (1.2 <= mgCreatinine && mgCreatinine < 1.4) {
                creatinineScore = SectionsUtils.Companion.getLinearlyCorrespondingValue(
                    mgCreatinine, 1.2, 10.0, 8.0
                )
            } else if (1.4 <= mgCreatinine && mgCreatinine < 1.6) {
                creatinineScore = SectionsUtils.Companion.getLinearlyCorrespondingValue(
                    mgCreatinine, 1.4, 5.0, 10.0
                )
            } else if (1.6 <= mgCreatinine && mgCreatinine < 1.8) {
                creatinineScore = SectionsUtils.Companion.getLinearlyCorrespondingValue(
                    mgCreatinine, 1.6, 10.0, 11.0
                )
            } else if (1.8 <= mgCreatinine && mgCreatinine < 2.0) {
                creatinineScore = SectionsUtils.Companion.getLinearlyCorrespondingValue(
                    mgCreatinine, 1.8, 5.0, 13.0
                )
            } else if (2.0 <= mgCreatinine && mgCreatinine < 3.0) {
                // From 2.0 upward the bands are inline linear formulas, so 2.5 mg/dL gives (2.5 -
                // 2.0) * 7 + 14 = 17.5. A value of 4.0 or more scores 28.
                creatinineScore = (mgCreatinine - 2.0) * 7 + 14
            } else if (3.0 <= mgCreatinine && mgCreatinine < 4.0) {
                creatinineScore = (mgCreatinine - 3.0) * 7 + 21
            } else {
                creatinineScore = 28.0
            }

            val BestGuesstimateForScoreNonCushingMedians: Double =
                ageScore + heartRateScore + systolicBPScore + creatinineScore
            // The flag and dropdown values are added, unbanded, on top of the four banded scores.
            var abc = BestGuesstimateForScoreNonCushingMedians + cardiacArrest.value.toDouble()
            abc += STDeviation.value.toDouble()
            abc += elevatedEnzymes.value.toDouble()
            abc += killipClass.value.toDouble()
            // Math.round rounds half up to a Long, so a sum of 120.5 is stored as 121.0.
            mScore = Math.round(abc).toDouble()
        } else {
            // -1.0 marks that at least one of the four numeric answers was missing, rather than
            // being a real score.
            mScore = -1.0
        }
    }

    /**
     * These keys locate each question in sections at construction time.
     */
    companion object {
        const val AGE = "age"
        const val HEART_RATE = "heartRate"
        const val SYSTOLIC_BP = "systolicBP"
        const val CREATININE = "creatinine"
        const val CARDIAC_ARREST = "cardiacArrest"
        const val ST_DEVIATION = "STDeviation"
        const val ELEVATED_ENZYMES = "elevatedEnzymes"
        const val KILLIP_CLASS = "killipClass"
    }
}
