/*
 * Derives one of three result ids from five segmented questions. Once the answered points reach 2
 * the result is a classification. Once even the best remaining answers could not reach 2, the
 * result is a non-classification, and otherwise it is a prompt to answer all. resultId is
 * recomputed on every read from the current answers.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.SegmentedQuestion

/**
 * Model for the CAPS diagnostic criteria.
 * Generates an abstract assessment depending on the given answer points for the caps model.
 */
class RecurrentFeversCAPSModel(toolID: String, sections: Sections): AbstractToolModel(toolID, sections)  {

    val urticarialRash = this.getSegmented(QuestionIds.urticarialRash)
    val episodes = this.getSegmented(QuestionIds.episodes)
    val hearingLoss = this.getSegmented(QuestionIds.hearingLoss)
    val meningitis = this.getSegmented(QuestionIds.meningitis)
    val abnormalities = this.getSegmented(QuestionIds.abnormalities)
    val allQuestions = arrayOf(urticarialRash, episodes, hearingLoss, meningitis, abnormalities)

    val resultId
        get() = when {
            sumOfAllQuestions() >= 2                                    -> ResultIds.classifiedCAPS
            // For example, 1.0 answered point plus two open questions whose best answers give 0.5
            // each reaches 2.0, so the result stays answerAll.
            sumOfAllQuestions() + possibleRemainingPoints() < 2         -> ResultIds.notClassifiedCAPS
            else                                                        -> ResultIds.answerAll
        }

    fun sumOfAllQuestions() = allQuestions
        .filter { it.value != null }
        .fold(0.0) { acc, element -> acc + element.value }

    /**
     * Adds the highest points among the answers of each unanswered question. maxOrNull()!! throws
     * if such a question has no answers.
     */
    fun possibleRemainingPoints(): Double {
        val notAnsweredQuestions = allQuestions.filter { !it.isAnswered() }
        return notAnsweredQuestions.fold(0.0) { acc, element ->
            acc + element.answerArray.map { it.points }.maxOrNull()!!
        }
    }

    object QuestionIds {
        const val urticarialRash = "urticarialRash"
        const val episodes = "episodes"
        const val hearingLoss = "hearingLoss"
        const val meningitis = "meningitis"
        const val abnormalities = "abnormalities"
    }

    object ResultIds {
        const val classifiedCAPS = "classifiedCAPS"
        const val notClassifiedCAPS = "notClassifiedCAPS"
        const val answerAll = "answerall"
    }

    object AnswerStates {
        const val present = "present"
        const val absent = "absent"
    }
}
