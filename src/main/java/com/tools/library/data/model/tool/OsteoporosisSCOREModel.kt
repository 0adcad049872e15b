package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections

/**
 * Simple Calculated Osteoporosis Risk Estimation (SCORE): 5 if not black, 4 for rheumatoid
 * arthritis, 4 for each non-traumatic fracture after 45 (wrist, rib, hip), 3 × the first digit of
 * the age, 1 if never treated with estrogen, minus the weight in pounds divided by 10 (whole
 * number). The weight is entered in kilograms.
 */
class OsteoporosisSCOREModel(toolID: String, sections: Sections) : AbstractToolModel(toolID, sections) {

    companion object {
        const val AGE = "age"
        const val WEIGHT = "weight"
        const val BLACK = "black"
        const val RHEUMATOID_ARTHRITIS = "rheumatoidArthritis"
        const val FRACTURE_WRIST = "fractureWrist"
        const val FRACTURE_RIB = "fractureRib"
        const val FRACTURE_HIP = "fractureHip"
        const val ESTROGEN = "estrogen"
        const val POUNDS_PER_KILOGRAM = 2.20462
    }

    val age = getNumber(AGE)
    val weight = getNumber(WEIGHT)
    val black = getBoolean(BLACK)
    val rheumatoidArthritis = getBoolean(RHEUMATOID_ARTHRITIS)
    val fractures = arrayOf(getBoolean(FRACTURE_WRIST), getBoolean(FRACTURE_RIB), getBoolean(FRACTURE_HIP))
    val estrogen = getBoolean(ESTROGEN)

    /** The yes/no questions always hold an answer (no by default), so only the numbers can be missing. */
    fun areAllQuestionsAnswered(): Boolean = age.isAnswered && weight.isAnswered

    override fun calculate() {
        updateQuestionVisibility()
        if (!areAllQuestionsAnswered()) {
            setScore(null)
            return
        }

        var points = 0
        if (!black.isPositive) points += 5
        if (rheumatoidArthritis.isPositive) points += 4
        points += 4 * fractures.count { it.isPositive }
        points += 3 * (age.value!!.toInt() / 10)
        if (!estrogen.isPositive) points += 1
        // For example a 65-year-old white woman of 60 kg (132 lb), no fracture, no RA, never on
        // estrogen: 5 + 18 + 1 − 13 = 11.
        points -= (weight.value!! * POUNDS_PER_KILOGRAM / 10).toInt()
        setScore(points.toDouble())
    }
}
