/*
 * Turns an entered weight into two dose figures, writes them into two result items and controls
 * the step-2 section footer. Each calculate call first refreshes question visibility. Only when
 * the weight is answered does it scale the weight by 90 and by 45 per 1000, format each to one
 * decimal and substitute it into the result's "regular" template. The footer is hidden whenever no
 * weight is answered.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.ResultItemModel
import com.tools.library.data.model.item.Section
import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.NumberQuestion
import com.tools.library.utils.Formatters
import com.tools.library.utils.StringUtil
import java.util.Locale

class HemlibraWithInhibitorsModel(toolId: String, sections: Sections) : AbstractToolModel(toolId, sections) {
    val weightQuestion: NumberQuestion = super.getNumber(WEIGHT)
    val step2Section: Section = super.getSection(STEP2SECTION)
    val nsImmediatelyQuestion: ResultItemModel = super.getResult(NS_IMMEDIATELY)
    val nsAfterQuestion: ResultItemModel = super.getResult(NS_AFTER)

    override fun calculate() {
        updateQuestionVisibility()
        if (weightQuestion.isAnswered) {
            val weight = weightQuestion.value!!
            // For a weight of 70 this gives 6.3 here and 3.15 for the later value, before
            // formatting. When no weight is answered, both results keep their previous text.
            val immediately = Formatters.singlePrecisionFormatter((90 * weight) / 1000.0)
            val after = Formatters.singlePrecisionFormatter((45 * weight) / 1000.0)
            nsImmediatelyQuestion.result = String.format(Locale.getDefault(), nsImmediatelyQuestion.getResultFromHashMap(
                    ResultKeys.regular), StringUtil.formatDecimal(immediately, 1, 1))
            nsAfterQuestion.result = String.format(Locale.getDefault(), nsAfterQuestion.getResultFromHashMap(
                    ResultKeys.regular), StringUtil.formatDecimal(after, 1, 1))
        }
        step2Section.setSectionFooterIsHidden(!weightQuestion.isAnswered)
    }

    object ResultKeys {
        const val regular = "regular"
    }

    companion object {
        const val BLEEDING_TYPE = "bleedingType"
        const val NS_IMMEDIATELY = "nsImmediately"
        const val NS_AFTER = "nsAfter"
        const val STEP2 = "step2"
        const val STEP3 = "step3"
        const val SUPERVISION = "supervision"
        const val WEIGHT = "weight"
        const val STEP2SECTION = "step2Section"
    }
}
