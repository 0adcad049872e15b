/*
 * Scores a set of yes/no questions from the tool's sections, and the ultrasound answer decides
 * which questions count. The question fields are looked up once, at construction. calculate
 * refreshes question visibility before it sums, so hidden questions drop out of the total.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.AbstractQuestionModel
import com.tools.library.data.model.question.YesNoQuestion

class PolymyalgiaRheumaticaModel(toolID: String, sections: Sections) : AbstractToolModel(toolID, sections) {

    val criterion = getBoolean(CRITERION)
    val ultrasound = getBoolean(ULTRASOUND)
    val morningStiffness = getBoolean(MORNING_STIFFNESS)
    val hipPain = getBoolean(HIP_PAIN)
    val absenceRF = getBoolean(ABSENCE_RF)
    val absenceJoint = getBoolean(ABSENCE_JOINT)
    val oneShoulder = getBoolean(ONE_SHOULDER)
    val bothShoulders = getBoolean(BOTH_SHOULDERS)

    /**
     * The ultrasound-positive set adds the two shoulder questions to the four shared ones.
     * Criterion and ultrasound are in neither set, so they never add to the score.
     */
    val ultrasoundNegative = arrayOf<AbstractQuestionModel>(morningStiffness, hipPain, absenceRF, absenceJoint)
    val ultrasoundPositive = arrayOf<AbstractQuestionModel>(morningStiffness, hipPain, absenceRF, absenceJoint, oneShoulder, bothShoulders)

    override fun calculate() {
        updateQuestionVisibility()
        if (ultrasound.isPositive) {
            score = sumQuestions(ultrasoundPositive)
        } else {
            score = sumQuestions(ultrasoundNegative)
        }
    }

    /**
     * Skips hidden questions and questions with a null value, so an empty or fully hidden array
     * yields 0.0. For example, visible values 2.0, 1.0 and null sum to 3.0.
     */
    fun sumQuestions(questions: Array<AbstractQuestionModel>): Double {
        return questions
            .filter { !it.isHidden && it.value != null }
            .sumOf { it.value!! }
    }

    companion object {
        val CRITERION = "criterion"
        val ULTRASOUND = "ultrasound"
        val MORNING_STIFFNESS = "morningStiffness"
        val HIP_PAIN = "hipPain"
        val ABSENCE_RF = "absenceRF"
        val ABSENCE_JOINT = "absenceJoint"
        val ONE_SHOULDER = "oneShoulder"
        val BOTH_SHOULDERS = "bothShoulders"
        val CRITERION_NOT_SATISFIED = "criterionNotSatisfied"
        val NOT_PSPA = "notPSpA"
        val NOT_PSPA_ULTRASOUND = "notPSpAUltrasound"
        val PSPA = "pspa"
        val PSPA_ULTRASOUND = "pspaUltrasound"
    }
}
