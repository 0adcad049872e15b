/*
 * Adds 0–4 points for each of several glaucoma-risk inputs into score, which calculate() rebuilds
 * from zero on every call. The segmented pattern-standard answer decides whether the Humphrey or
 * the Octopus deviation is scored. It also toggles which of those two measurements is shown.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.NumberQuestion

class GlaucomaModel(toolID: String, sections: Sections) :
    AbstractToolModel(toolID, sections) {
    val age = getNumber(AGE)
    val untreatedPressure = getMeasurement(UNTREATED_PRESSURE)
    val cornealThickness = getMeasurement(CORNEAL_THICKNESS)
    val verticalCup = getMeasurement(VERTICAL_CUP)
    val patternStandard = getSegmented(PATTERN_STANDARD)
    val humphrey = getMeasurement(HUMPHREY)
    val octopus = getMeasurement(OCTOPUS)

    /**
     * Falls back to the question's minValue when the question is unanswered. Both reads are forced
     * with !!, so an unanswered question with no minimum throws.
     */
    private fun minValueIfNull(question: NumberQuestion): Double {
        return if (question.getValue() != null) question.getValue()!! else question.minValue!!
    }

    override fun calculate() {
        score = 0.0

        //Age
        val ageValueOrDefault: Double = minValueIfNull(age!!)
        // For example, an age of 60 passes the 45 and 55 checks and adds 2.
        score += if (ageValueOrDefault < 45) 0 else if (ageValueOrDefault < 55) 1 else if (ageValueOrDefault < 65) 2 else if (ageValueOrDefault < 75) 3 else 4

        //  UNTREATED PRESSURE
        var roundedValueUntreatedPressure: Long =
            Math.round(untreatedPressure.getValue().toDouble())
        mScore += (if (roundedValueUntreatedPressure < 22) 0 else if (roundedValueUntreatedPressure < 24) 1 else if (roundedValueUntreatedPressure < 26) 2 else if (roundedValueUntreatedPressure < 28) 3 else 4).toDouble()

        //CORNEAL THICKNESS
        roundedValueUntreatedPressure = Math.round(cornealThickness.getValue().toDouble())
        // The pressure variable is reused here to hold the rounded corneal thickness. A thickness
        // of 0, or of 600 and above, adds nothing, while thinner corneas add more: 560 adds 2.
        score += (if (roundedValueUntreatedPressure < 600 && roundedValueUntreatedPressure != 0L) if (roundedValueUntreatedPressure > 575) 1 else if (roundedValueUntreatedPressure > 550) 2 else if (roundedValueUntreatedPressure > 525) 3 else 4 else 0).toDouble()
        val verticalCupDiameter: Double = verticalCup.getValue().toDouble()
        // For example, a diameter of 0.45 adds 2.
        score += if (verticalCupDiameter < 0.3) 0 else if (verticalCupDiameter < 0.4) 1 else if (verticalCupDiameter < 0.5) 2 else if (verticalCupDiameter < 0.6) 3 else 4

        //TOTAL DEVIATION
        if (patternStandard.getAnswerId() == HUMPHREY) {
            humphrey.setIsHidden(false)
            octopus.setIsHidden(true)
            val totalDeviationH: Double = humphrey.getValue().toDouble()
            score += if (totalDeviationH < 1.8) 0 else if (totalDeviationH < 2.0) 1 else if (totalDeviationH < 2.4) 2 else if (totalDeviationH < 2.8) 3 else 4
        } else {
            humphrey.setIsHidden(true)
            octopus.setIsHidden(false)
            val totalDeviationO: Double = octopus.getValue().toDouble()
            score += if (totalDeviationO < 3.24) 0 else if (totalDeviationO < 4.0) 1 else if (totalDeviationO < 5.76) 2 else if (totalDeviationO < 7.84) 3 else 4
        }
    }

    companion object {
        val AGE = "age"
        val UNTREATED_PRESSURE = "untreatedPressure"
        val CORNEAL_THICKNESS = "cornealThickness"
        val VERTICAL_CUP = "verticalCup"
        val PATTERN_STANDARD = "patternStandard"
        val HUMPHREY = "humphrey"
        val OCTOPUS = "octopus"
    }
}
