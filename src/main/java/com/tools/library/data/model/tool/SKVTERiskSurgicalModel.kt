/*
 * Computes the surgical risk score and chooses which band result to show. sumOfPoints adds age
 * points, a BMI point, the operation type's value and the values of the visible yes/no questions
 * answered yes in the VTE section. calculate then either shows only the answer-all item or hides
 * it and shows the one band item that matches the sum. The band items are taken in the result
 * section's iteration order, so that order has to follow BANDS.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.ResultItemModel
import com.tools.library.data.model.item.Section
import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.DropdownQuestion
import com.tools.library.data.model.question.NumberQuestion
import com.tools.library.data.model.question.YesNoQuestion
import java.time.LocalDate

/**
 * Risk of venous thromboembolism in surgical patients (Caprini score). Points: age 41–60 1,
 * 61–74 2, 75 and over 3 (age from the year of birth); BMI over 25 1; the operation type's points;
 * the points of every risk factor answered "yes" in the VTE section. Risk bands: 0 very low, 1–2
 * low, 3–4 moderate, 5 and more high; the result section's result items stand for these bands in
 * this order, and the one matching the sum is shown.
 */
class SKVTERiskSurgicalModel(toolID: String, sections: Sections) : AbstractToolModel(toolID, sections) {

    companion object {
        const val YEAR_OF_BIRTH = "yearOfBirth"
        const val WEIGHT = "weight"
        const val HEIGHT = "height"
        const val OPERATION_TYPE = "operationType"
        const val ANSWER_ALL = "answerAll"
        const val VTE_SECTION = "vteSection"
        const val RESULT_SECTION = "resultSection"

        /** Lowest sum of each risk band. */
        val BANDS = doubleArrayOf(0.0, 1.0, 3.0, 5.0)
    }

    val yearOfBirth: NumberQuestion = getNumber(YEAR_OF_BIRTH)
    val weight: NumberQuestion = getNumber(WEIGHT)
    val height: NumberQuestion = getNumber(HEIGHT)
    val operationType: DropdownQuestion = getDropdown(OPERATION_TYPE)
    val answerAll: ResultItemModel = getResult(ANSWER_ALL)
    val vteSection: Section = getSection(VTE_SECTION)
    val resultSection: Section = getSection(RESULT_SECTION)

    /** kg / m², with the height entered in cm; null while weight or height is missing. */
    val bmi: Double?
        get() = if (weight.isAnswered && height.isAnswered && height.value!! > 0) {
            weight.value!! / Math.pow(height.value!! / 100.0, 2.0)
        } else null

    /**
     * The conditions are checked from the top down, so 75 gives 3 and 61 gives 2. Any age under
     * 41, including a negative one from a future birth year, gives 0.
     */
    private fun agePoints(age: Int): Double = when {
        age >= 75 -> 3.0
        age >= 61 -> 2.0
        age >= 41 -> 1.0
        else -> 0.0
    }

    /** The Caprini sum; null while the year of birth, weight or height is missing. */
    fun sumOfPoints(): Double? {
        val bmi = bmi ?: return null
        if (!yearOfBirth.isAnswered) return null
        val age = LocalDate.now().year - yearOfBirth.value!!.toInt()
        // An unset operation type counts 0. The BMI must be strictly above 25, so exactly 25 adds
        // nothing.
        var sum = agePoints(age) + (if (bmi > 25.0) 1.0 else 0.0) + (operationType.value ?: 0.0)
        for (question in vteSection.sectionQuestionsMap.values) {
            if (question is YesNoQuestion && !question.isHidden && question.isPositive) {
                sum += question.value ?: 0.0
            }
        }
        return sum
    }

    override fun calculate() {
        updateQuestionVisibility()
        val sum = sumOfPoints()
        // Every result item of the result section except answer-all is treated as a band item.
        val bandResults = resultSection.sectionQuestionsMap.values.filter { it is ResultItemModel && it.id != ANSWER_ALL }
        if (sum == null) {
            setScore(null)
            setResultID(ANSWER_ALL)
            // Each pass sets the visibility of all these items explicitly, so a band shown earlier
            // disappears once a number is cleared.
            answerAll.setIsHidden(false)
            bandResults.forEach { it.setIsHidden(true) }
            return
        }
        setScore(sum)
        answerAll.setIsHidden(true)
        // For example 65 years (2), BMI 27 (1) and a major operation worth 2: 5, high risk.
        val band = BANDS.indexOfLast { sum >= it }
        // indexOfLast gives the highest band whose lower bound the sum reaches; for example 4
        // gives index 2, moderate. minOf keeps that index within the band items that exist, and
        // every other band item is hidden.
        bandResults.forEachIndexed { index, item -> item.setIsHidden(index != minOf(band, bandResults.size - 1)) }
    }
}
