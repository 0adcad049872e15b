/*
 * Scores heart failure risk from five number questions, read through band functions, plus the
 * points of every other visible question. calculate() refreshes visibility, and while any number
 * is unanswered it stops with no score and answerAll. Otherwise it adds the band points, with age
 * and pressure looked up in the column chosen by the ejection fraction, and then the answer
 * values.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.AbstractQuestionModel
import com.tools.library.data.model.question.NumberQuestion

/**
 * MAGGIC heart failure risk score (Meta-Analysis Global Group in Chronic Heart Failure). The
 * numeric items score by band, age and systolic pressure by band within the ejection fraction's
 * band (< 30 %, 30–39 %, ≥ 40 %); every other question (NYHA class, male sex, current smoker,
 * diabetes, COPD, heart failure diagnosed over 18 months ago, no beta-blocker, no ACE inhibitor or
 * ARB) adds the points of its answer.
 */
class MaggicModel(toolID: String, sections: Sections) : AbstractToolModel(toolID, sections) {

    companion object {
        const val EJECTION_FRACTION = "ejectionFraction"
        const val AGE = "age"
        const val SYSTOLIC_BP = "systolicBP"
        const val BMI = "bmi"
        const val CREATININE = "creatinine"
        const val ANSWER_ALL = "answerAll"

        /**
         * The bands are half-open: exactly 20 falls in the 6-point band and exactly 40 scores 0.
         */
        fun ejectionFractionPoints(ef: Double): Double = when {
            ef < 20 -> 7.0
            ef < 25 -> 6.0
            ef < 30 -> 5.0
            ef < 35 -> 3.0
            ef < 40 -> 2.0
            else -> 0.0
        }

        /** Column of the age and pressure tables: EF < 30, 30–39, ≥ 40. */
        fun ejectionFractionColumn(ef: Double): Int = when {
            ef < 30 -> 0
            ef < 40 -> 1
            else -> 2
        }

        private val AGE_POINTS = arrayOf(
            doubleArrayOf(0.0, 0.0, 0.0),    // < 56
            doubleArrayOf(1.0, 2.0, 3.0),    // 56–59
            doubleArrayOf(2.0, 4.0, 5.0),    // 60–64
            doubleArrayOf(4.0, 6.0, 7.0),    // 65–69
            doubleArrayOf(6.0, 8.0, 9.0),    // 70–74
            doubleArrayOf(8.0, 10.0, 12.0),  // 75–79
            doubleArrayOf(10.0, 13.0, 15.0)  // ≥ 80
        )

        /**
         * Rows follow the age bands noted in AGE_POINTS; example: 72 years with EF 25 is row 4,
         * column 0, which gives 6.
         */
        fun agePoints(age: Double, column: Int): Double {
            val row = when {
                age < 56 -> 0
                age < 60 -> 1
                age < 65 -> 2
                age < 70 -> 3
                age < 75 -> 4
                age < 80 -> 5
                else -> 6
            }
            return AGE_POINTS[row][column]
        }

        private val SYSTOLIC_POINTS = arrayOf(
            doubleArrayOf(5.0, 3.0, 2.0),    // < 110
            doubleArrayOf(4.0, 2.0, 1.0),    // 110–119
            doubleArrayOf(3.0, 1.0, 1.0),    // 120–129
            doubleArrayOf(2.0, 1.0, 0.0),    // 130–139
            doubleArrayOf(1.0, 0.0, 0.0),    // 140–149
            doubleArrayOf(0.0, 0.0, 0.0)     // ≥ 150
        )

        /**
         * Example: 125 mmHg is row 2, which gives 1 with EF 35 (column 1) and 3 with EF 25 (column
         * 0).
         */
        fun systolicPoints(sbp: Double, column: Int): Double {
            val row = when {
                sbp < 110 -> 0
                sbp < 120 -> 1
                sbp < 130 -> 2
                sbp < 140 -> 3
                sbp < 150 -> 4
                else -> 5
            }
            return SYSTOLIC_POINTS[row][column]
        }

        /**
         * A lower BMI scores more, and 30 and above gives 0.
         */
        fun bmiPoints(bmi: Double): Double = when {
            bmi < 15 -> 6.0
            bmi < 20 -> 5.0
            bmi < 25 -> 3.0
            bmi < 30 -> 2.0
            else -> 0.0
        }

        /** Creatinine in µmol/L. */
        fun creatininePoints(creatinine: Double): Double = when {
            // Example: 120 µmol/L is below 130 and gives 2, and every value from 250 up gives 8.
            creatinine < 90 -> 0.0
            creatinine < 110 -> 1.0
            creatinine < 130 -> 2.0
            creatinine < 150 -> 3.0
            creatinine < 170 -> 4.0
            creatinine < 210 -> 5.0
            creatinine < 250 -> 6.0
            else -> 8.0
        }
    }

    val ejectionFraction: NumberQuestion = getNumber(EJECTION_FRACTION)
    val age: NumberQuestion = getNumber(AGE)
    val systolicBP: NumberQuestion = getNumber(SYSTOLIC_BP)
    val bmi: NumberQuestion = getNumber(BMI)
    val creatinine: NumberQuestion = getNumber(CREATININE)
    /**
     * Used for the completeness check, so this list must match the questions that the band
     * functions read.
     */
    private val numbers = arrayOf(ejectionFraction, age, systolicBP, bmi, creatinine)

    override fun calculate() {
        updateQuestionVisibility()
        // Hidden number questions still need an answer, because only isAnswered is checked.
        if (numbers.any { !it.isAnswered }) {
            setScore(null)
            setResultID(ANSWER_ALL)
            return
        }

        val ef = ejectionFraction.value!!
        // One column serves both age and pressure, so a change in EF can move three point values
        // at once.
        val column = ejectionFractionColumn(ef)
        // For example EF 25 %, 72 years, 125 mmHg, BMI 27, creatinine 120 µmol/L:
        // 5 + 6 + 3 + 2 + 2 = 18 before the answers' points.
        var sum = ejectionFractionPoints(ef) + agePoints(age.value!!, column) +
                systolicPoints(systolicBP.value!!, column) + bmiPoints(bmi.value!!) +
                creatininePoints(creatinine.value!!)
        // Number questions are skipped because their values are already scored through the bands;
        // adding them as well would count the raw age in years, for example.
        for (item in questionItems.values) {
            if (item is AbstractQuestionModel && item !is NumberQuestion && !item.isHidden) {
                // A question with a null value adds 0.
                sum += item.value ?: 0.0
            }
        }
        setScore(sum)
    }
}
