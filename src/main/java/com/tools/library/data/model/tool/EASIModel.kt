/*
 * Computes a weighted severity score for a skin condition from an age answer and four body
 * regions, each rated by one area dropdown and four segmented sign ratings. It then picks one of
 * six result bands by fixed thresholds and shows only that band's result item. Each calculate call
 * first runs updateQuestionVisibility, which hides every result item and the link and sets which
 * sign questions show. Only after that, and only when age is answered, does it compute the score,
 * fill the inherited score field and set currentResult. Until age is answered, the prompt text
 * shows and the email section stays hidden.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.ResultItemModel
import com.tools.library.data.model.item.Section
import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.item.TextItemModel
import com.tools.library.data.model.question.DropdownQuestion
import com.tools.library.data.model.question.SegmentedQuestion
import com.tools.library.data.model.question.ToolLinkQuestion
import com.tools.library.utils.Formatters
import com.tools.library.utils.StringUtil
import java.util.Locale

/**
 * Holds typed handles to the questions, result items and section of one tool, each looked up once
 * by ID from the sections given at construction.
 */
class EASIModel(toolId: String, sections: Sections) : AbstractToolModel(
    toolId, sections
) {
    /**
     * Set in calculate to whichever band item the rounded score falls into; its result text is
     * then overwritten with the formatted score.
     */
    lateinit var currentResult: ResultItemModel
    val age: SegmentedQuestion = getSegmented(QuestionIds.age)
    /**
     * The area dropdown's numeric value multiplies the weighted sum of the region's four sign
     * ratings, so each region's score scales with it.
     */
    val hArea: DropdownQuestion = getDropdown(QuestionIds.hArea)
    val hErythema: SegmentedQuestion = getSegmented(QuestionIds.hErythema)
    val hEdema: SegmentedQuestion = getSegmented(QuestionIds.hEdema)
    val hExcoriation: SegmentedQuestion = getSegmented(QuestionIds.hExcoriation)
    val hLichenification: SegmentedQuestion = getSegmented(QuestionIds.hLichenification)
    val ulArea: DropdownQuestion = getDropdown(QuestionIds.ulArea)
    val ulErythema: SegmentedQuestion = getSegmented(QuestionIds.ulErythema)
    val ulEdema: SegmentedQuestion = getSegmented(QuestionIds.ulEdema)
    val ulExcoriation: SegmentedQuestion = getSegmented(QuestionIds.ulExcoriation)
    val ulLichenification: SegmentedQuestion = getSegmented(QuestionIds.ulLichenification)
    val tArea: DropdownQuestion = getDropdown(QuestionIds.tArea)
    val tErythema: SegmentedQuestion = getSegmented(QuestionIds.tErythema)
    val tEdema: SegmentedQuestion = getSegmented(QuestionIds.tEdema)
    val tExcoriation: SegmentedQuestion = getSegmented(QuestionIds.tExcoriation)
    val tLichenification: SegmentedQuestion = getSegmented(QuestionIds.tLichenification)
    val llArea: DropdownQuestion = getDropdown(QuestionIds.llArea)
    val llErythema: SegmentedQuestion = getSegmented(QuestionIds.llErythema)
    val llEdema: SegmentedQuestion = getSegmented(QuestionIds.llEdema)
    val llExcoriation: SegmentedQuestion = getSegmented(QuestionIds.llExcoriation)
    val llLichenification: SegmentedQuestion = getSegmented(QuestionIds.llLichenification)
    /**
     * Prompt shown while age is unanswered and hidden once a score is computed.
     */
    val answerAll: TextItemModel = getText(QuestionIds.answerAll)
    /**
     * The six band items; exactly one is unhidden per calculation that reaches the threshold chain
     * and matches a band.
     */
    val clear: ResultItemModel = getResult(QuestionIds.clear)
    val almostClear: ResultItemModel = getResult(QuestionIds.almostClear)
    val mild: ResultItemModel = getResult(QuestionIds.mild)
    val moderate: ResultItemModel = getResult(QuestionIds.moderate)
    val severe: ResultItemModel = getResult(QuestionIds.severe)
    val verySevere: ResultItemModel = getResult(QuestionIds.verySevere)
    val easiLinkQuestion: ToolLinkQuestion = getLink(QuestionIds.easiLinkQuestion)
    /**
     * Shown only after a score exists, hidden again whenever age becomes unanswered.
     */
    val emailSection : Section = getSection(SectionIds.emailSection)

    override fun calculate() {
        // Must run first, because it hides all six bands and the link; the branch below then
        // unhides only the band just chosen, so a stale band from an earlier answer never stays
        // visible.
        updateQuestionVisibility()

        if (age.isAnswered) {
            answerAll.setIsHidden(true)
            emailSection.setIsHidden(false)
            score = calculateEasiScore()
            // Thresholds compare this rounded value, not the raw sum, so the band matches the
            // number the user sees.
            score = Formatters.singlePrecisionFormatter(score.toDouble())

            // Bands use strict upper limits one tenth above each band's top value: for example 7.0
            // gives mild and 7.1 gives moderate, and 0.05 gives clear.
            if (score.toDouble() < 0.1) {
                currentResult = clear
            } else if (score.toDouble() < 1.1) {
                currentResult = almostClear
            } else if (score.toDouble() < 7.1) {
                currentResult = mild
            } else if (score.toDouble() < 21.1) {
                currentResult = moderate
            } else if (score.toDouble() < 50.1) {
                currentResult = severe
            } else if (score.toDouble() <= 72.0) {
                currentResult = verySevere
            }

            currentResult.setIsHidden(false)
            easiLinkQuestion.setIsHidden(false)
            // defaultResultText is used as a format pattern whose single placeholder receives the
            // score formatted by StringUtil, under the device's default locale.
            currentResult.result = String.format(
                Locale.getDefault(),
                currentResult.defaultResultText,
                StringUtil.formatDecimal(score.toDouble())
            )
        } else {
            emailSection.setIsHidden(true)
            answerAll.setIsHidden(false)
        }
    }

    // Region weights differ for patients in the "less8" age group.
    private fun calculateEasiScore(): Double {
        // Both branches weight head, upper limbs, trunk and lower limbs so the four weights sum to
        // 1.0: 0.2, 0.2, 0.3 and 0.3 for the less8 group, otherwise 0.1, 0.2, 0.3 and 0.4. For
        // example, head ratings 2, 1, 1 and 0 sum to 4; with area value 3 this gives 4 × 0.1 × 3 =
        // 1.2 outside the less8 group and 4 × 0.2 × 3 = 2.4 inside it.
        if (age.answerId == AnswerIds.less8) {
            val totalHead = ((getValue(hErythema) + getValue(hEdema) + getValue(hExcoriation)
                    + getValue(hLichenification)) * 0.2) * hArea.value
            val totalUpperLimbs = ((getValue(ulErythema) + getValue(ulEdema) + getValue(
                ulExcoriation
            )
                    + getValue(ulLichenification)) * 0.2) * ulArea.value
            val totalTrunk = ((getValue(tErythema) + getValue(tEdema) + getValue(tExcoriation)
                    + getValue(tLichenification)) * 0.3) * tArea.value
            val totalLowerLimbs = ((getValue(llErythema) + getValue(llEdema) + getValue(
                llExcoriation
            )
                    + getValue(llLichenification))
                    * 0.3) * llArea.value

            // The score is the plain sum of the four region totals, with no rounding here;
            // calculate rounds it afterwards.
            return totalHead + totalUpperLimbs + totalTrunk + totalLowerLimbs
        } else {
            val totalHead = ((getValue(hErythema) + getValue(hEdema) + getValue(hExcoriation)
                    + getValue(hLichenification))
                    * 0.1) * hArea.value
            val totalUpperLimbs = ((getValue(ulErythema) + getValue(ulEdema) + getValue(
                ulExcoriation
            )
                    + getValue(ulLichenification))
                    * 0.2) * ulArea.value
            val totalTrunk = ((getValue(tErythema) + getValue(tEdema) + getValue(tExcoriation)
                    + getValue(tLichenification))
                    * 0.3) * tArea.value
            val totalLowerLimbs = ((getValue(llErythema) + getValue(llEdema) + getValue(
                llExcoriation
            )
                    + getValue(llLichenification))
                    * 0.4) * llArea.value

            return totalHead + totalUpperLimbs + totalTrunk + totalLowerLimbs
        }
    }

    /**
     * Unanswered ratings count as 0, so a partly filled region still contributes. The check reads
     * only isAnswered, not visibility, so a hidden but answered rating still adds its value times
     * the area value.
     */
    private fun getValue(question: SegmentedQuestion): Double {
        return if (question.isAnswered) {
            // Relies on an answered segmented question always carrying a non-null value; the !!
            // throws otherwise.
            question.value!!.toDouble()
        } else {
            0.0
        }
    }

    /**
     * Resets every result item and the link to hidden, so calculate decides afresh which one to
     * show.
     */
    public override fun updateQuestionVisibility() {
        clear.setIsHidden(true)
        almostClear.setIsHidden(true)
        mild.setIsHidden(true)
        moderate.setIsHidden(true)
        severe.setIsHidden(true)
        verySevere.setIsHidden(true)
        easiLinkQuestion.setIsHidden(true)

        // Choosing the none area answer hides the region's four sign questions; any other answer,
        // or no answer yet, shows them.
        hErythema.setIsHidden(hArea.answerId == AnswerIds.none)
        hEdema.setIsHidden(hArea.answerId == AnswerIds.none)
        hExcoriation.setIsHidden(hArea.answerId == AnswerIds.none)
        hLichenification.setIsHidden(hArea.answerId == AnswerIds.none)

        ulErythema.setIsHidden(ulArea.answerId == AnswerIds.none)
        ulEdema.setIsHidden(ulArea.answerId == AnswerIds.none)
        ulExcoriation.setIsHidden(ulArea.answerId == AnswerIds.none)
        ulLichenification.setIsHidden(ulArea.answerId == AnswerIds.none)

        tErythema.setIsHidden(tArea.answerId == AnswerIds.none)
        tEdema.setIsHidden(tArea.answerId == AnswerIds.none)
        tExcoriation.setIsHidden(tArea.answerId == AnswerIds.none)
        tLichenification.setIsHidden(tArea.answerId == AnswerIds.none)

        llErythema.setIsHidden(llArea.answerId == AnswerIds.none)
        llEdema.setIsHidden(llArea.answerId == AnswerIds.none)
        llExcoriation.setIsHidden(llArea.answerId == AnswerIds.none)
        llLichenification.setIsHidden(llArea.answerId == AnswerIds.none)
    }

    /**
     * These strings must match item IDs inside the sections passed to the constructor, since every
     * field above is resolved through them.
     */
    object QuestionIds {
        const val age: String = "age"
        const val hArea: String = "hArea"
        const val hErythema: String = "hErythema"
        const val hEdema: String = "hEdema"
        const val hExcoriation: String = "hExcoriation"
        const val hLichenification: String = "hLichenification"
        const val ulArea: String = "ulArea"
        const val ulErythema: String = "ulErythema"
        const val ulEdema: String = "ulEdema"
        const val ulExcoriation: String = "ulExcoriation"
        const val ulLichenification: String = "ulLichenification"
        const val tArea: String = "tArea"
        const val tErythema: String = "tErythema"
        const val tEdema: String = "tEdema"
        const val tExcoriation: String = "tExcoriation"
        const val tLichenification: String = "tLichenification"
        const val llArea: String = "llArea"
        const val llErythema: String = "llErythema"
        const val llEdema: String = "llEdema"
        const val llExcoriation: String = "llExcoriation"
        const val llLichenification: String = "llLichenification"
        const val answerAll: String = "answerAll"
        const val clear: String = "clear"
        const val almostClear: String = "almostClear"
        const val mild: String = "mild"
        const val moderate: String = "moderate"
        const val severe: String = "severe"
        const val verySevere: String = "verySevere"
        const val easiLinkQuestion: String = "easiLinkQuestion"
        const val sendMail: String = "sendMail"
    }

    /**
     * Compared against a question's answerId: none drives visibility and less8 selects the weight
     * set.
     */
    object AnswerIds {
        const val yes: String = "yes"
        const val none: String = "none"
        const val less8: String = "less8"
    }

    /**
     * emailSection is resolved into a field; the region IDs name the four sections whose questions
     * feed the score.
     */
    object SectionIds {
        const val headAndNeck: String = "headAndNeck"
        const val upperLimbs: String = "upperLimbs"
        const val trunk: String = "trunk"
        const val lowerLimbs: String = "lowerLimbs"
        const val emailSection : String = "emailSection"
    }
}
