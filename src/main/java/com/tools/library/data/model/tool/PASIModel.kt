/*
 * Computes the psoriasis index over the four regions in their fixed order. Each question id is
 * built from the region name plus a suffix, such as headRedness or legsArea. For each region the
 * weight is multiplied by the symptom total and the area score, and the four products are summed.
 * Any missing or unanswered question contributes 0, so every region always takes part, and the
 * total is rounded to one decimal.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.utils.StringUtil

/**
 * Psoriasis Area and Severity Index: for head, arms, trunk and legs (weights 0.1, 0.2, 0.3, 0.4)
 * the sum of redness, thickness and scaling (0–4 each) times the area score (0–6), added up
 * (0–72). Unanswered items count 0.
 */
class PASIModel(toolID: String, sections: Sections) : AbstractToolModel(toolID, sections) {

    companion object {
        val REGION_WEIGHTS: Map<String, Double> = linkedMapOf(
            "head" to 0.1,
            "arms" to 0.2,
            "trunk" to 0.3,
            "legs" to 0.4
        )
        const val AREA = "Area"
        const val REDNESS = "Redness"
        const val THICKNESS = "Thickness"
        const val SCALING = "Scaling"
    }

    /** The value of a region's question, 0 when unanswered (an unanswered area may read -1). */
    private fun points(id: String): Double = maxOf(0.0, getQuestion(id)?.value ?: 0.0)

    override fun calculate() {
        updateQuestionVisibility()
        // For example trunk area 3 with redness 2, thickness 1, scaling 2: 0.3 × 5 × 3 = 4.5.
        val pasi = REGION_WEIGHTS.entries.sumOf { (region, weight) ->
            weight * (points(region + REDNESS) + points(region + THICKNESS) + points(region + SCALING)) *
                    points(region + AREA)
        }
        setScore(StringUtil.roundDecimal(pasi, 1))
    }
}
