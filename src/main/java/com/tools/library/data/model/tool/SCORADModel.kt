/*
 * Computes the index only once every input is filled in. calculate refreshes visibility and checks
 * the extent, the six intensity items, pruritus and sleeplessness. If any of them is empty, it
 * clears the score and shows the answer-all result. Otherwise it combines them into one value
 * rounded to one decimal.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.utils.StringUtil

/**
 * SCORing Atopic Dermatitis: A/5 + 7·B/2 + C, with A the affected body surface in percent
 * (0–100), B the sum of six intensity items (0–3 each: erythema, oedema/papulation,
 * oozing/crusts, excoriations, lichenification, dryness) and C the sum of pruritus and
 * sleeplessness (0–10 each). Range 0–103.
 */
class SCORADModel(toolID: String, sections: Sections) : AbstractToolModel(toolID, sections) {

    companion object {
        const val EXTENT = "extent"
        val INTENSITY = arrayOf("erythema", "edema", "oozing", "excoriations", "lichenification", "dryness")
        const val PRURITUS = "pruritus"
        const val SLEEPLESSNESS = "sleeplessness"
        const val ANSWER_ALL = "answerAll"
    }

    val extent = getNumber(EXTENT)
    /**
     * The intensity items are read as plain questions, so calculate tests their value for null
     * instead of isAnswered.
     */
    val intensity = INTENSITY.map { getQuestion(it) }
    val pruritus = getNumber(PRURITUS)
    val sleeplessness = getNumber(SLEEPLESSNESS)

    override fun calculate() {
        updateQuestionVisibility()
        if (!extent.isAnswered || intensity.any { it.value == null } || !pruritus.isAnswered || !sleeplessness.isAnswered) {
            setScore(null)
            setResultID(ANSWER_ALL)
            return
        }
        // For example A 30 %, B 8, C 10: 6 + 28 + 10 = 44.
        val b = intensity.sumOf { it.value!! }
        // 7·B/2 is evaluated in doubles, so an odd B keeps its half point; for example B 5 adds
        // 17.5.
        setScore(StringUtil.roundDecimal(extent.value!! / 5.0 + 7.0 * b / 2.0 + pruritus.value!! + sleeplessness.value!!, 1))
    }
}
