/*
 * Shared logic for the recurrent-fever classifiers. Each subclass passes its question ids,
 * threshold and two result ids. resultId compares the points already answered with the most that
 * the open questions could still add. A criterion's worth comes from the answers' point values,
 * not from this class.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.SegmentedQuestion

/**
 * Clinical classification criteria of a recurrent fever (Eurofever/PRINTO), worked out as in
 * [RecurrentFeversCAPSModel]: each criterion is a segmented question whose answers carry its
 * points (a criterion that counts by its absence gives its point to the "absent" answer). The
 * disease is classified once the answered points reach [threshold]; it is settled as not classified
 * once even the best answers to the open questions could not reach it.
 */
abstract class RecurrentFeversClassificationModel(
    toolID: String,
    sections: Sections,
    questionIds: Array<String>,
    private val threshold: Double,
    private val classifiedId: String,
    private val notClassifiedId: String
) : AbstractToolModel(toolID, sections) {

    val allQuestions: List<SegmentedQuestion> = questionIds.map { getSegmented(it) }

    val resultId: String
        get() = when {
            sumOfAllQuestions() >= threshold                              -> classifiedId
            // With threshold 6, 3 answered points plus three open questions worth at most 1 each
            // give 6. That is not below 6, so the answer-all result stays.
            sumOfAllQuestions() + possibleRemainingPoints() < threshold   -> notClassifiedId
            else                                                          -> RecurrentFeversCAPSModel.ResultIds.answerAll
        }

    /**
     * Questions with a null value are skipped, so this is 0 while nothing is answered.
     */
    fun sumOfAllQuestions() = allQuestions
        .filter { it.value != null }
        .fold(0.0) { acc, element -> acc + element.value }

    /**
     * Each open question adds its highest answer's points, or 0 when it has no answers.
     */
    fun possibleRemainingPoints(): Double = allQuestions
        .filter { !it.isAnswered() }
        .fold(0.0) { acc, element -> acc + (element.answerArray.maxOfOrNull { it.points } ?: 0.0) }
}

