/*
 * Estimates a probability from two dropdown answers and shows it in one of three result items,
 * chosen by its size. On each run calculate refreshes visibility and hides every result. Once jcv
 * is answered and is either negative or has years answered, it looks the value up in pmlRisk,
 * formats it into a text template and shows the matching result. The key objects hold the item and
 * answer ids these lookups compare against.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.ResultItemModel
import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.item.TextItemModel
import com.tools.library.data.model.question.DropdownQuestion
import com.tools.library.utils.StringUtil
import java.util.Locale

class TysabriPMLRiskModel(toolID: String, sections: Sections) : AbstractToolModel(toolID, sections) {

    val jcv: DropdownQuestion = getDropdown(PmlRiskQuestionKeys.jcv)
    val years: DropdownQuestion = getDropdown(PmlRiskQuestionKeys.years)
    val answerAll: TextItemModel = getText(PmlRiskQuestionKeys.answerAll)
    val probabilityLow: ResultItemModel = getResult(PmlRiskQuestionKeys.probabilityLow)
    val probabilityMedium: ResultItemModel = getResult(PmlRiskQuestionKeys.probabilityMedium)
    val probabilityHigh: ResultItemModel = getResult(PmlRiskQuestionKeys.probabilityHigh)

    /**
     * Looks up a fixed table value by the jcv answer id and then the years answer id. Returns -1.0
     * when jcv has no current answer or an unknown id, and when a positive jcv id comes with a
     * missing or unknown years id.
     */
    fun pmlRisk(): Double {

        // The elvis return leaves the function early, so the years lookup never runs without a jcv
        // answer.
        return when (jcv.currentAnswer?.id ?: return -1.0) {
            PmlRiskAnswerKeys.positiveTreatment -> when (years.currentAnswer?.id) {
                PmlRiskAnswerKeys.one -> 0.3
                PmlRiskAnswerKeys.two -> 0.4
                PmlRiskAnswerKeys.three -> 4.0
                PmlRiskAnswerKeys.four -> 8.0
                PmlRiskAnswerKeys.five -> 8.0
                PmlRiskAnswerKeys.six -> 6.0
                else -> -1.0
            }
            PmlRiskAnswerKeys.positiveHigh -> when (years.currentAnswer?.id) {
                PmlRiskAnswerKeys.one -> 0.2
                PmlRiskAnswerKeys.two -> 0.9
                PmlRiskAnswerKeys.three -> 3.0
                PmlRiskAnswerKeys.four -> 7.0
                PmlRiskAnswerKeys.five -> 8.0
                PmlRiskAnswerKeys.six -> 10.0
                else -> -1.0
            }
            PmlRiskAnswerKeys.positiveMedium -> when (years.currentAnswer?.id) {
                PmlRiskAnswerKeys.one -> 0.1
                PmlRiskAnswerKeys.two -> 0.3
                PmlRiskAnswerKeys.three -> 0.8
                PmlRiskAnswerKeys.four -> 2.0
                PmlRiskAnswerKeys.five -> 2.0
                PmlRiskAnswerKeys.six -> 3.0
                else -> -1.0
            }
            PmlRiskAnswerKeys.positiveLow -> when (years.currentAnswer?.id) {
                PmlRiskAnswerKeys.one -> 0.1
                PmlRiskAnswerKeys.two -> 0.1
                PmlRiskAnswerKeys.three -> 0.2
                PmlRiskAnswerKeys.four -> 0.4
                PmlRiskAnswerKeys.five -> 0.5
                PmlRiskAnswerKeys.six -> 0.6
                else -> -1.0
            }
            PmlRiskAnswerKeys.positiveNone -> when (years.currentAnswer?.id) {
                PmlRiskAnswerKeys.one -> 0.1
                PmlRiskAnswerKeys.two -> 0.6
                PmlRiskAnswerKeys.three -> 2.0
                PmlRiskAnswerKeys.four -> 4.0
                PmlRiskAnswerKeys.five -> 5.0
                PmlRiskAnswerKeys.six -> 6.0
                else -> -1.0
            }
            // A negative jcv gives 0.1 whatever years holds, which is why calculate does not
            // require years in that case.
            PmlRiskAnswerKeys.negative -> 0.1
            else -> -1.0
        }
    }

    override fun calculate() {
        updateQuestionVisibility()
        // Every result starts hidden on each run, so at most one is shown below, and none while
        // the answers are incomplete.
        probabilityLow.setIsHidden(true)
        probabilityMedium.setIsHidden(true)
        probabilityHigh.setIsHidden(true)

        if (jcv.isAnswered() && (jcv.answerId == PmlRiskAnswerKeys.negative || years.isAnswered())) {

            val probability = pmlRisk()
            // The default text of probabilityLow is the format template for whichever result is
            // shown. The probability passes through StringUtil.formatDecimal before it is
            // inserted.
            val result = String.format(Locale.getDefault(), probabilityLow.getDefaultResultText(), StringUtil.formatDecimal(probability))

            // Example: positiveMedium with three gives 0.8, which is above 0.6 and at most 1.0, so
            // the medium result shows. positiveHigh with three gives 3.0, so the high result
            // shows.
            when {
                probability <= 0.6 -> {
                    probabilityLow.setIsHidden(false)
                    probabilityLow.setResult(result)
                }
                probability > 0.6 && probability <= 1.0 -> {
                    probabilityMedium.setIsHidden(false)
                    probabilityMedium.setResult(result)
                }
                probability > 1.0 -> {
                    probabilityHigh.setIsHidden(false)
                    probabilityHigh.setResult(result)
                }
            }
        }
    }

    override fun updateQuestionVisibility() {
        // years is hidden while jcv is on placeholder or negative, because pmlRisk reads years
        // only for the positive jcv ids.
        if (jcv.answerId == PmlRiskAnswerKeys.placeholder || jcv.answerId == PmlRiskAnswerKeys.negative) {
            years.setIsHidden(true)
        } else {
            years.setIsHidden(false)
        }

        // The condition reduces to this: jcv is not placeholder, and it is either negative or
        // paired with a years answer other than placeholder. Only then is answerAll hidden.
        if (jcv.answerId != PmlRiskAnswerKeys.placeholder && (jcv.answerId == PmlRiskAnswerKeys.placeholder || jcv.answerId == PmlRiskAnswerKeys.negative || years.answerId != PmlRiskAnswerKeys.placeholder)) {
            answerAll.setIsHidden(true)
        } else {
            answerAll.setIsHidden(false)
        }
    }

    /**
     * Ids passed to getDropdown, getText and getResult in the property initializers above.
     */
    object PmlRiskQuestionKeys {
        const val jcv = "jcv"
        const val years = "years"
        const val answerAll = "answerAll"
        const val probabilityLow = "probabilityLow"
        const val probabilityMedium = "probabilityMedium"
        const val probabilityHigh = "probabilityHigh"
    }

    /**
     * Answer ids compared with currentAnswer id and answerId. placeholder is the only id that
     * updateQuestionVisibility treats as an unset jcv or years.
     */
    object PmlRiskAnswerKeys {
        const val placeholder = "placeholder"
        const val negative = "negative"
        const val positiveNone = "positiveNone"
        const val positiveLow = "positiveLow"
        const val positiveMedium = "positiveMedium"
        const val positiveHigh = "positiveHigh"
        const val positiveTreatment = "positiveTreatment"
        const val one = "one"
        const val two = "two"
        const val three = "three"
        const val four = "four"
        const val five = "five"
        const val six = "six"
    }
}
