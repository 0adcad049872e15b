/*
 * Counts painful areas and adds symptom values to decide classification, which getResult() reports
 * as CLASSIFIED or NOT_CLASSIFIED, while the score is WPI plus SSS. Only visible yes/no questions
 * answered yes count as painful, and only visible questions add to the symptom sum. Both are read
 * through the shared question lookup after visibility is refreshed.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.YesNoQuestion

/**
 * 2016 revision of the fibromyalgia diagnostic criteria. Widespread pain index (WPI, 19 areas)
 * and symptom severity scale (SSS, 0–12) must reach WPI ≥ 7 and SSS ≥ 5, or WPI 4–6 and SSS ≥ 9;
 * pain must be generalized (at least 4 of the 5 regions, jaw, chest and abdomen not counted) and
 * the symptoms present for at least 3 months. The score is the severity WPI + SSS (0–31).
 */
class Fibromyalgia2016Model(toolID: String, sections: Sections) : AbstractToolModel(toolID, sections) {

    companion object {
        const val CLASSIFIED = 0
        const val NOT_CLASSIFIED = 1

        const val SYMPTOMS_THREE_MONTHS = "symptomsThreeMonths"

        /** Areas of the five pain regions; NOT_REGIONAL holds the areas that count for the index only. */
        val LEFT_UPPER = arrayOf("leftShoulderGirdle", "leftUpperArm", "leftLowerArm")
        val RIGHT_UPPER = arrayOf("rightShoulderGirdle", "rightUpperArm", "rightLowerArm")
        val LEFT_LOWER = arrayOf("leftHip", "leftUpperLeg", "leftLowerLeg")
        val RIGHT_LOWER = arrayOf("rightHip", "rightUpperLeg", "rightLowerLeg")
        val AXIAL = arrayOf("neck", "upperBack", "lowerBack")
        val NOT_REGIONAL = arrayOf("leftJaw", "rightJaw", "chest", "abdomen")

        /** Fatigue, waking unrefreshed and cognitive symptoms score 0–3, the other three 0–1. */
        val SYMPTOM_SEVERITY = arrayOf(
            "fatigue", "wakingUnrefreshed", "cognitiveSymptoms", "headaches", "abdominalPain", "depression"
        )
    }

    private var mResult = NOT_CLASSIFIED

    val symptomsThreeMonths = getBoolean(SYMPTOMS_THREE_MONTHS)

    var widespreadPainIndex = 0
    var symptomSeverity = 0.0

    override fun getResult(): Int = mResult

    /**
     * An id that is missing or is not a yes/no question counts as no pain and does not cause a
     * failure.
     */
    private fun painIn(ids: Array<String>): Int = ids.count {
        val question = getItem(it)
        question is YesNoQuestion && !question.isHidden && question.isPositive
    }

    override fun calculate() {
        updateQuestionVisibility()

        val regions = arrayOf(LEFT_UPPER, RIGHT_UPPER, LEFT_LOWER, RIGHT_LOWER, AXIAL)
        // The regional areas and the jaw, chest and abdomen areas together give the index; only
        // the five regions take part in the generalized-pain count below.
        widespreadPainIndex = regions.sumOf { painIn(it) } + painIn(NOT_REGIONAL)
        // A missing or hidden symptom question, or one with a null value, adds nothing.
        symptomSeverity = SYMPTOM_SEVERITY.mapNotNull { getQuestion(it)?.takeIf { q -> !q.isHidden }?.value }.sum()
        // A region counts once however many of its three areas are painful.
        val painfulRegions = regions.count { painIn(it) > 0 }

        val severe = (widespreadPainIndex >= 7 && symptomSeverity >= 5) ||
                (widespreadPainIndex in 4..6 && symptomSeverity >= 9)
        val lasting = symptomsThreeMonths != null && symptomsThreeMonths.isPositive
        // For example pain in 8 areas over 4 regions, SSS 6, for 4 months: classified, score 14.
        mResult = if (severe && painfulRegions >= 4 && lasting) CLASSIFIED else NOT_CLASSIFIED
        // The score is set even when the case is not classified, so it always shows the severity.
        setScore(widespreadPainIndex + symptomSeverity)
    }
}
