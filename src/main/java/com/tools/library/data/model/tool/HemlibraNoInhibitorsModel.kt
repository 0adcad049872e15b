/*
 * Fills two dose result texts from the entered weight and shows the step-2 section footer only
 * once a weight is answered. calculate() first refreshes question visibility. It then formats the
 * weight-based amounts into the templates stored under the regular result key.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.utils.Formatters
import com.tools.library.utils.StringUtil

import java.util.Locale

class HemlibraNoInhibitorsModel(toolId: String, sections: Sections) :
    AbstractToolModel(toolId, sections) {
    val weightQuestion = getNumber(WEIGHT)
    val rfImmediatelyQuestion = getResult(RF_IMMEDIATELY)
    val rfAfterQuestion = getResult(RF_AFTER)
    val step2Section = getSection(STEP2SECTION)
    override fun calculate() {
        updateQuestionVisibility()
        // When the weight is unanswered, both results are left as they were and only the footer
        // reacts.
        if (weightQuestion.isAnswered()) {
            val weight: Double = weightQuestion.getValue()!!
            // This template receives one amount, 50 × weight, so 70 kg gives 3500.
            rfImmediatelyQuestion.setResult(
                String.format(
                    Locale.getDefault(),
                    rfImmediatelyQuestion.getResultFromHashMap(ResultKeys.regular),
                    StringUtil.formatDecimal(
                        Formatters.Companion
                            .variableDoubleFormatter(
                                50 * weight
                            )
                            .toDouble(), 0, 2
                    )
                )
            )
            // This template takes two amounts in order, first 20 × weight and then 25 × weight.
            // For 70 kg these are 1400 and 1750.
            rfAfterQuestion.setResult(
                String.format(
                    Locale.getDefault(),
                    rfAfterQuestion.getResultFromHashMap(ResultKeys.regular),
                    StringUtil.formatDecimal(
                        Formatters.Companion
                            .variableDoubleFormatter(
                                20 * weight
                            )
                            .toDouble(), 0, 2
                    ),
                    StringUtil.formatDecimal(
                        Formatters.Companion
                            .variableDoubleFormatter(
                                weight * 25
                            )
                            .toDouble(), 0, 2
                    )
                )
            )
        }
        // This runs on every call, so clearing the weight hides the footer again.
        step2Section.setSectionFooterIsHidden(!weightQuestion.isAnswered())
    }

    /**
     * The key under which each result question's template is fetched from its map.
     */
    object ResultKeys {
        const val regular = "regular"
    }

    companion object {
        const val WEIGHT = "weight"
        const val RF_IMMEDIATELY = "rfImmediately"
        const val RF_AFTER = "rfAfter"
        const val STEP2 = "step2"
        const val BLEEDING_TYPE = "bleedingType"
        const val SUPERVISION = "supervision"
        const val STEP2SECTION = "step2Section"
        const val STEP3 = "step3"
    }
}
