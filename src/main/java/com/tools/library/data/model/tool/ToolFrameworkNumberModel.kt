/*
 * Computes a score from one number question and shows a second number question only when the first
 * holds a large value. Both happen in calculate.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.NumberQuestion

class ToolFrameworkNumberModel(toolId: String, sections: Sections) : AbstractToolModel(toolId, sections) {

    val number1: NumberQuestion = getNumber(NumberToolQuestionKeys.number1)
    val number2: NumberQuestion = getNumber(NumberToolQuestionKeys.number2)

    override fun calculate() {
        // Example: an answered number1 with an amount of 20000 shows number2. An unanswered
        // number1, or an amount of exactly 15000, keeps number2 hidden.
        val number = number1.isAnswered() && amount(number1) > 15000.0
        number2.setIsHidden(!number)
        score = if (number1.isAnswered()) {
            number1.value
        } else {
            -100000.0
        }
    }

    object NumberToolQuestionKeys {
        const val number1 = "number1"
        const val number2 = "number2"
    }
    object NumberToolResultKeys {
        const val noResult = "noResult"
        const val result = "result"
    }
}
