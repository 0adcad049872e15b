/*
 * Scores a set of yes/no questions by summing four of them directly and adding at most one of the
 * two psoriasis-related questions.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.YesNoQuestion
import kotlin.math.max

class PsoriaticArthritisModel(toolID: String, sections: Sections) : AbstractToolModel(toolID, sections) {

    val currentPsoriasis = getBoolean(CURRENT_PSORIASIS)
    val familyHistory = getBoolean(FAMILY_HISTORY)
    val psioriaticNailDystrophy = getBoolean(PSIORIATIC_NAIL_DYSTROPHY)
    val negativeRF = getBoolean(NEGATIVE_RF)
    val dactylitis = getBoolean(DACTYLITIS)
    val juxtaArticular = getBoolean(JUXTA_ARTICULAR)

    override fun calculate() {
        // Score is reassigned here on each call, so the increments below never pile up across
        // repeated calls.
        score = psioriaticNailDystrophy.value + negativeRF.value + dactylitis.value + juxtaArticular.value

        // When current psoriasis and family history are both positive, only the larger value
        // counts, so they never both add. For example, values 2 and 1 add 2, not 3.
        if (currentPsoriasis.isPositive && familyHistory.isPositive) {
            score += max(currentPsoriasis.value, familyHistory.value)
        } else if (currentPsoriasis.isPositive) {
            score += currentPsoriasis.value
        } else if (familyHistory.isPositive) {
            score += familyHistory.value
        }
    }

    companion object {
        val CURRENT_PSORIASIS = "currentPsoriasis"
        val FAMILY_HISTORY = "familyHistory"
        val PSIORIATIC_NAIL_DYSTROPHY = "psioriaticNailDystrophy"
        val NEGATIVE_RF = "negativeRF"
        val DACTYLITIS = "dactylitis"
        val JUXTA_ARTICULAR = "juxtaArticular"
    }
}
