/*
 * Sums a score over all sections and caps each organ system section at the SYSTEM_MAXIMA value
 * that matches the persistent-disease answer. calculate() refreshes visibility first, so hidden
 * questions drop out of the sums. It then adds each section's question values and stores the total
 * with setScore.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.AbstractQuestionModel

/**
 * Birmingham Vasculitis Activity Score (version 3). Each item's points come from its answer; the
 * items of an organ system section add up to at most that system's maximum, which is lower when
 * all abnormalities are due to persistent disease ([isPersistent]).
 */
class BVASModel(toolID: String, sections: Sections) : AbstractToolModel(toolID, sections) {

    companion object {
        const val PERSISTENT_DISEASE = "persistentDisease"

        /** Maximum points per organ system section: persistent disease, new or worse disease. */
        val SYSTEM_MAXIMA: Map<String, Pair<Double, Double>> = linkedMapOf(
            "general" to Pair(2.0, 3.0),
            "cutaneous" to Pair(3.0, 6.0),
            "mucousMembranesEyes" to Pair(3.0, 6.0),
            "ent" to Pair(3.0, 6.0),
            "chest" to Pair(3.0, 6.0),
            "cardiovascular" to Pair(3.0, 6.0),
            "abdominal" to Pair(4.0, 9.0),
            "renal" to Pair(6.0, 12.0),
            "nervousSystem" to Pair(6.0, 9.0)
        )
    }

    val persistentDisease = getBoolean(PERSISTENT_DISEASE)

    /**
     * When the question does not exist it counts as not persistent, so the higher second maxima
     * apply.
     */
    fun isPersistent(): Boolean = persistentDisease != null && persistentDisease.isPositive

    override fun calculate() {
        updateQuestionVisibility()

        var total = 0.0
        for (section in sections.values) {
            // The persistence question itself scores nothing.
            val systemSum = section.sectionQuestionsMap.values
                .filter { it is AbstractQuestionModel && it.id != PERSISTENT_DISEASE && !it.isHidden }
                .mapNotNull { (it as AbstractQuestionModel).value }
                .sum()
            // Sections that are no organ system (e.g. the persistence question's) are not capped.
            val maxima = SYSTEM_MAXIMA[section.id]
            // Example: renal questions worth 4 + 6 + 3 = 13 give 12 for new or worse disease (the
            // second value) but 6 when persistent (the first value); the cap applies per section,
            // never to the total.
            total += if (maxima == null) systemSum else minOf(systemSum, if (isPersistent()) maxima.first else maxima.second)
        }
        setScore(total)
    }
}
