/*
 * Turns the single itch rating into the tool's score. calculate first refreshes which questions
 * are visible. While the rating is empty it clears the score and points the result at the
 * answer-all message; otherwise the rating itself becomes the score.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections

/**
 * Numeric rating scale of itch in atopic dermatitis: the worst itch of the last 24 hours from 0
 * (none) to 10 (worst imaginable). The score is the rating; the result bar's bands name its
 * severity.
 */
class NRSforADModel(toolID: String, sections: Sections) : AbstractToolModel(toolID, sections) {

    companion object {
        const val ITCH = "itch"
        const val ANSWER_ALL = "answerAll"
    }

    val itch = getNumber(ITCH)

    override fun calculate() {
        updateQuestionVisibility()
        if (!itch.isAnswered) {
            setScore(null)
            setResultID(ANSWER_ALL)
            return
        }
        // The 0–10 value is passed through as entered, with no rounding.
        setScore(itch.value)
    }
}
