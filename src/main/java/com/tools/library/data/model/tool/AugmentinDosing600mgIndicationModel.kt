/*
 * Turns a segmented age answer and a numeric weight into a dose text and decides which prompts,
 * results and sections are shown. calculate first sets section visibility, then question
 * visibility, then writes the dose into result21. calculateDose depends only on the current
 * answers, so it is called once per results section and again for the dose itself, and each call
 * gives the same value. When no dose can be computed, result21 is left as it was.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.utils.Formatters

class AugmentinDosing600mgIndicationModel(toolId: String, sections: Sections) :
    AbstractToolModel(toolId, sections) {

    object QuestionIds {
        const val age = "age"
        const val weight = "weight"
        const val answerAll = "answerAll"
        const val result11 = "result11"
        const val result12 = "result12"
        const val result21 = "result21"
        const val result22 = "result22"
        const val result23 = "result23"
        const val result24 = "result24"
    }

    object SectionIds {
        const val main = "main"
        const val toolAdditionalInfoSection = "toolAdditionalInfoSection"
        const val results1Section = "results1Section"
        const val results2Section = "results2Section"
    }

    object AnswerIds {
        const val less3 = "less3"
        const val more3 = "more3"
    }

    object ResultKeys {
        const val regular = "regular"
    }

    val age = getSegmented(QuestionIds.age)
    val weight = getNumber(QuestionIds.weight)

    val answerAll = getText(QuestionIds.answerAll)
    val result11 = getResult(QuestionIds.result11)
    val result12 = getResult(QuestionIds.result12)
    val result21 = getResult(QuestionIds.result21)

    /**
     * Returns null when weight is unanswered, or when weight is 40 or more, or when the age answer
     * is not more3. Otherwise the dose is 90 * weight / 240, rounded to one decimal. For example,
     * weight 16 gives 1440 / 240 = 6. The value is then formatted and put into result21's regular
     * template.
     */
    fun calculateDose(): String? {
        val wValue = weight.value ?: return null

        return if (wValue < 40 && age.answerId == AnswerIds.more3) {
            val dose = Formatters.roundDecimal((90 * wValue) / 240, 1)
            result21.getResultFromHashMap(
                ResultKeys.regular
            ).format(Formatters.formatDecimal(dose, 1, 1))
        } else {
            null
        }
    }

    /**
     * answerAll is shown while weight is empty and age is not less3. result11 is shown only for
     * less3. result12 is shown from weight 40 upward, so at exactly 40 it appears and
     * calculateDose returns null.
     */
    override fun updateQuestionVisibility() {
        val visibilityConditions = arrayOf(
            answerAll to (weight.value == null && age.answerId != AnswerIds.less3),
            result11 to (age.answerId == AnswerIds.less3),
            result12 to (weight.value != null && weight.value!! >= 40)
        )

        visibilityConditions.forEach { (question, isVisible) ->
            question.setIsHidden(!isVisible)
        }
    }

    override fun calculate() {
        updateSectionVisibility()
        updateQuestionVisibility()

        // The early return keeps any text set on result21 by an earlier calculation.
        val dose = calculateDose() ?: return
        result21.setResult(dose)
    }

    fun updateSectionVisibility() {
        sections.values.forEach { section ->
            val isHidden = when (section.id) {
                // This reduces to weight unanswered and age not less3. For example, an empty
                // weight with age more3 hides the section, while age less3 never hides it.
                SectionIds.toolAdditionalInfoSection ->
                    (weight.value == null || age.answerId == AnswerIds.less3) && age.answerId != AnswerIds.less3

                // results1Section is hidden exactly when a dose exists and results2Section exactly
                // when none does, so only one of the two is visible at a time.
                SectionIds.results1Section -> calculateDose() != null
                SectionIds.results2Section -> calculateDose() == null
                else -> false
            }
            section.setIsHidden(isHidden)
        }
    }
}
