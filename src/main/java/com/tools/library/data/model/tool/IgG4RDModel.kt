/*
 * Sums the values of the visible inclusion-section questions into the score and picks a result id
 * through a fixed order of checks. The exclusion flag is public state, set on each calculate()
 * from the visible yes answers in the exclusion section. A missing section counts as no exclusion
 * or as a score of 0.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.AbstractQuestionModel
import com.tools.library.data.model.question.YesNoQuestion

/**
 * 2019 ACR/EULAR classification criteria for IgG4-related disease. The entry criterion must be
 * met and no exclusion criterion present; the inclusion domains (each a question whose answers
 * carry the domain's weights, the highest applicable item per domain) then classify with at least
 * 20 points.
 */
class IgG4RDModel(toolID: String, sections: Sections) : AbstractToolModel(toolID, sections) {

    companion object {
        const val ENTRY_CRITERION = "entryCriterion"
        const val EXCLUSION_SECTION = "exclusionSection"
        const val INCLUSION_SECTION = "inclusionSection"
        const val THRESHOLD = 20.0

        const val ENTRY_NOT_MET = "entryNotMet"
        const val EXCLUSION = "exclusion"
        const val CLASSIFIED = "classifiedIgG4RD"
        const val NOT_CLASSIFIED = "notClassifiedIgG4RD"
    }

    val entryCriterion: YesNoQuestion = getBoolean(ENTRY_CRITERION)

    var isExclusionPresent = false

    override fun calculate() {
        updateQuestionVisibility()
        // A single visible yes answer in the exclusion section is enough.
        isExclusionPresent = getSection(EXCLUSION_SECTION)?.sectionQuestionsMap?.values
            ?.any { it is YesNoQuestion && !it.isHidden && it.isPositive } ?: false
        // For example dense infiltrate with obliterative phlebitis (6), serum IgG4 over five times
        // the upper limit (11) and two sets of glands (14): 31.
        setScore(
            getSection(INCLUSION_SECTION)?.sectionQuestionsMap?.values
                ?.filter { it is AbstractQuestionModel && !it.isHidden }
                ?.sumOf { (it as AbstractQuestionModel).value ?: 0.0 } ?: 0.0
        )
        // Order matters: a failed entry criterion overrides both exclusions and score, and an
        // exclusion overrides any score, even one above 20.
        setResultID(
            when {
                !entryCriterion.isPositive -> ENTRY_NOT_MET
                isExclusionPresent -> EXCLUSION
                // Exactly 20 points classifies, because the test is ≥.
                score >= THRESHOLD -> CLASSIFIED
                else -> NOT_CLASSIFIED
            }
        )
    }
}
