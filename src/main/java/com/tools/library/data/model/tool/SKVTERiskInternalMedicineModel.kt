/*
 * Computes the risk score from the year of birth, weight, height and every visible yes/no question
 * of the tool. sumOfPoints derives the age from the current calendar year and takes the BMI from
 * bmi. It then adds the value of each yes/no question answered yes as that question's points.
 * calculate shows the sum, or clears it and shows the answer-all result while a number is missing.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.NumberQuestion
import com.tools.library.data.model.question.YesNoQuestion
import java.time.LocalDate

/**
 * Risk of venous thromboembolism in internal medicine patients (Padua prediction score): age 70
 * or more 1, obesity (BMI 30 or more) 1, plus the points of every risk factor answered "yes"
 * (active cancer, previous VTE, reduced mobility, thrombophilia 3 each; recent trauma or surgery
 * 2; heart or respiratory failure, myocardial infarction or stroke, infection or rheumatologic
 * disorder, hormonal treatment 1 each). 4 or more is high risk.
 */
class SKVTERiskInternalMedicineModel(toolID: String, sections: Sections) : AbstractToolModel(toolID, sections) {

    companion object {
        const val YEAR_OF_BIRTH = "yearOfBirth"
        const val WEIGHT = "weight"
        const val HEIGHT = "height"
        const val ANSWER_ALL = "answerAll"
    }

    val yearOfBirth: NumberQuestion = getNumber(YEAR_OF_BIRTH)
    val weight: NumberQuestion = getNumber(WEIGHT)
    val height: NumberQuestion = getNumber(HEIGHT)

    /** kg / m², with the height entered in cm; null while weight or height is missing. */
    val bmi: Double?
        get() = if (weight.isAnswered && height.isAnswered && height.value!! > 0) {
            weight.value!! / Math.pow(height.value!! / 100.0, 2.0)
        } else null

    /** The Padua sum; null while the year of birth, weight or height is missing. */
    fun sumOfPoints(): Double? {
        val bmi = bmi ?: return null
        if (!yearOfBirth.isAnswered) return null
        // Only calendar years are compared, so before this year's birthday the age is one higher
        // than the exact age.
        val age = LocalDate.now().year - yearOfBirth.value!!.toInt()
        var sum = (if (age >= 70) 1.0 else 0.0) + (if (bmi >= 30.0) 1.0 else 0.0)
        // Hidden questions are skipped. Each positive question adds its own value, so the points
        // live in the answers, not in a table here.
        for (question in questionItems.values) {
            if (question is YesNoQuestion && !question.isHidden && question.isPositive) {
                sum += question.value ?: 0.0
            }
        }
        return sum
    }

    override fun calculate() {
        updateQuestionVisibility()
        val sum = sumOfPoints()
        if (sum == null) {
            setScore(null)
            setResultID(ANSWER_ALL)
            return
        }
        setScore(sum)
    }
}
