/*
 * Decides whether the classification applies. calculate records whether any inclusion symptom and
 * any exclusion condition is met, scores the weighted criteria, and stores the outcome code that
 * getResult returns. Only visible yes/no questions answered yes count. Everything is recomputed on
 * each call, so getResult and the two flags reflect the current answers only after calculate.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.YesNoQuestion

/**
 * 2016 ACR/EULAR classification criteria for primary Sjögren's syndrome. Applies when at least one
 * symptom of ocular or oral dryness (or suspicion from the ESSDAI) is present and no exclusion
 * condition is. Weights: focal lymphocytic sialadenitis with focus score ≥ 1 (3), anti-SSA/Ro (3),
 * ocular staining score ≥ 5 (1), Schirmer ≤ 5 mm/5 min (1), unstimulated salivary flow
 * ≤ 0.1 mL/min (1); a total of at least 4 classifies.
 */
class Sj2016Model(toolID: String, sections: Sections) : AbstractToolModel(toolID, sections) {

    companion object {
        /**
         * Outcome codes returned by getResult; NOT_SS is also the value before the first
         * calculate.
         */
        const val SS = 0
        const val NOT_SS = 1

        val INCLUSION = arrayOf("dryEyes", "sandInEyes", "tearSubstitutes", "dryMouth", "liquidsSwallowing", "essdaiSuspicion")
        val EXCLUSION = arrayOf(
            "headNeckRadiation", "hepatitisC", "aids", "sarcoidosis", "amyloidosis", "graftVersusHost", "igg4RelatedDisease"
        )
        val CRITERIA: Map<String, Double> = linkedMapOf(
            "focusScore" to 3.0,
            "antiSSA" to 3.0,
            "ocularStaining" to 1.0,
            "schirmer" to 1.0,
            "salivaryFlow" to 1.0
        )
    }

    private var mResult = NOT_SS
    var isInclusionSatisfied = false
    var isExclusionPresent = false

    override fun getResult(): Int = mResult

    private fun isMet(id: String): Boolean {
        val question = getItem(id)
        return question is YesNoQuestion && !question.isHidden && question.isPositive
    }

    override fun calculate() {
        updateQuestionVisibility()
        isInclusionSatisfied = INCLUSION.any { isMet(it) }
        isExclusionPresent = EXCLUSION.any { isMet(it) }
        // For example anti-SSA (3) and Schirmer (1) give 4.
        setScore(CRITERIA.filterKeys { isMet(it) }.values.sum())
        // The score alone does not decide. Without an inclusion symptom, or with any exclusion, a
        // score of 4 or more still gives NOT_SS.
        mResult = if (isInclusionSatisfied && !isExclusionPresent && score >= 4.0) SS else NOT_SS
    }
}
