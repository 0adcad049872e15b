/*
 * Models an Eyeball-PASI exercise in which the tool id picks one of ten cases. Each case fixes an
 * expected answer set, a reference score and the constants added to each body region's redness.
 * calculate shows either the case section or the four scoring sections, depending on the function
 * switch. getScore and numberOfCorrectAnswers read the user's area and redness answers and compare
 * or weight them against case data. Every case-dependent member goes through getResult, so the
 * case depends only on toolId and never on the answers.
 */
package com.tools.library.data.model.tool

import androidx.annotation.IntDef
import com.tools.library.data.model.item.Sections
import com.tools.library.network.entity.ToolID

/**
 * Eyeball-PASI
 */
class EyeballPasiModel2(toolId: String, sections: Sections) :
    AbstractToolModel(
        toolId, sections
    ) {
    /**
     * These lookups run once, when the model is built, against the sections passed to the
     * superclass.
     */
    val functionSwitch = getSegmented(FUNCTION_SWITCH)
    val caseSection = getSection(CASE)
    val areaSection = getSection(AREA)
    val rednessSection = getSection(REDNESS)
    val scalingSection = getSection(SCALING)
    val thicknessSection = getSection(THICKNESS)

    /**
     * With SOURCE retention this only lets lint confine getResult to the CASE constants; nothing
     * is checked at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(
        CASE_1,
        CASE_2,
        CASE_3,
        CASE_4,
        CASE_5,
        CASE_6,
        CASE_7,
        CASE_8,
        CASE_9,
        CASE_10
    )
    annotation class Result

    /**
     * Area questions mark "unanswered" with -1.0, while redness questions use null. All six must
     * be set for true, so a trunk area still at -1.0 gives a total of 5 and returns false.
     */
    fun allQuestionsAnswered(): Boolean {
        val rA =
            if (-1.0 != getQuestion(TRUNK_AREA).value) 1 else 0
        val rR =
            if (null != getQuestion(TRUNK_REDNESS).value) 1 else 0
        val bA =
            if (-1.0 != getQuestion(ARMS_AREA).value) 1 else 0
        val bR =
            if (null != getQuestion(ARMS_REDNESS).value) 1 else 0
        val lA =
            if (-1.0 != getQuestion(LEGS_AREA).value) 1 else 0
        val lR =
            if (null != getQuestion(LEGS_REDNESS).value) 1 else 0
        return rA + rR + bA + bR + lA + lR == 6
    }

    override fun calculate() {
        // Only the generic tool id toggles sections; the per-case ids leave visibility as it is.
        if (TOOL_ID == toolId) {
            // hide or show sections based on switch answer
            val isGallery = GALLERY == functionSwitch.answerId
            caseSection.setIsHidden(!isGallery)
            areaSection.setIsHidden(isGallery)
            rednessSection.setIsHidden(isGallery)
            scalingSection.setIsHidden(isGallery)
            thicknessSection.setIsHidden(isGallery)
        }
    }

    /**
     * Element order is trunk area, trunk redness, arms area, arms redness, legs area, legs
     * redness, which matches the indices compared in numberOfCorrectAnswers.
     */
    val correctAnswers: IntArray
        get() {
            return when (result) {
                CASE_1 -> intArrayOf(2, 1, 2, 1, 2, 1)
                CASE_2 -> intArrayOf(2, 2, 2, 2, 2, 2)
                CASE_3 -> intArrayOf(2, 2, 2, 2, 2, 2)
                CASE_4 -> intArrayOf(3, 2, 2, 2, 3, 2)
                CASE_5 -> intArrayOf(2, 2, 3, 3, 3, 3)
                CASE_6 -> intArrayOf(3, 2, 3, 3, 4, 2)
                CASE_7 -> intArrayOf(4, 2, 4, 3, 4, 3)
                CASE_8 -> intArrayOf(4, 2, 4, 2, 4, 3)
                CASE_9 -> intArrayOf(6, 2, 4, 2, 5, 2)
                CASE_10 -> intArrayOf(7, 3, 5, 3, 5, 3)
                else -> intArrayOf(2, 1, 2, 1, 2, 1)
            }
        }

    val numberOfCorrectAnswers: Int
        get() {
            val trunkRedness = getSegmented(TRUNK_REDNESS)
            val armsRedness = getSegmented(ARMS_REDNESS)
            val legsRedness = getSegmented(LEGS_REDNESS)
            // An unanswered redness counts as index 0. No entry in correctAnswers is 0, so an
            // unanswered redness never scores. Area dropdowns use answerIndex directly, with no
            // isAnswered check.
            val trunkIndex = if (trunkRedness.isAnswered) trunkRedness.answerIndex else 0
            val armsIndex = if (armsRedness.isAnswered) armsRedness.answerIndex else 0
            val legsIndex = if (legsRedness.isAnswered) legsRedness.answerIndex else 0
            // For example, in CASE_1 with trunk area index 2, trunk redness index 1 and every
            // other answer wrong, the sum is 2 out of a maximum of 6.
            var sum = 0
            sum +=
                if (getDropdown(TRUNK_AREA).answerIndex == correctAnswers[0]) 1 else 0
            sum += if (trunkIndex == correctAnswers[1]) 1 else 0
            sum +=
                if (getDropdown(ARMS_AREA).answerIndex == correctAnswers[2]) 1 else 0
            sum += if (armsIndex == correctAnswers[3]) 1 else 0
            sum +=
                if (getDropdown(LEGS_AREA).answerIndex == correctAnswers[4]) 1 else 0
            sum += if (legsIndex == correctAnswers[5]) 1 else 0
            return sum
        }

    /**
     * Declared nullable, but every branch, including the fallback, returns a number.
     */
    val referenceScore: Double?
        get() = when (result) {
            CASE_1 -> 2.7
            CASE_2 -> 4.0
            CASE_3 -> 4.5
            CASE_4 -> 8.0
            CASE_5 -> 11.3
            CASE_6 -> 13.6
            CASE_7 -> 18.9
            CASE_8 -> 20.1
            CASE_9 -> 22.2
            CASE_10 -> 29.4
            else -> 2.7
        }

    @Result
    override fun getResult(): Int {
        // Any id outside the nine listed, including TOOL_ID itself, resolves to CASE_1.
        return when (ToolID.fromId(toolId)) {
            ToolID.EYEBALL_PASI_CASE_2 -> CASE_2
            ToolID.EYEBALL_PASI_CASE_3 -> CASE_3
            ToolID.EYEBALL_PASI_CASE_4 -> CASE_4
            ToolID.EYEBALL_PASI_CASE_5 -> CASE_5
            ToolID.EYEBALL_PASI_CASE_6 -> CASE_6
            ToolID.EYEBALL_PASI_CASE_7 -> CASE_7
            ToolID.EYEBALL_PASI_CASE_8 -> CASE_8
            ToolID.EYEBALL_PASI_CASE_9 -> CASE_9
            ToolID.EYEBALL_PASI_CASE_10 -> CASE_10
            else -> CASE_1
        }
    }

    override fun getScore(): Double {
        // get the user answers, unanswered questions count as zero
        val eA = getQuestion(TRUNK_AREA).value?.takeIf { it != -1.0 } ?: 0.0
        val eR = getQuestion(TRUNK_REDNESS).value ?: 0.0
        val bA = getQuestion(ARMS_AREA).value?.takeIf { it != -1.0 } ?: 0.0
        val bR = getQuestion(ARMS_REDNESS).value ?: 0.0
        val lA = getQuestion(LEGS_AREA).value?.takeIf { it != -1.0 } ?: 0.0
        val lR = getQuestion(LEGS_REDNESS).value ?: 0.0

        // weighted areas of trunk, arms and legs
        val trunkWeight = eA * 0.3
        // Each region's term is its weighted area times its redness plus two case constants.
        val armsWeight = bA * 0.2
        val legsWeight = lA * 0.4

        // compute score, the severity added to each region depends on the case
        return when (result) {
            // Example for CASE_2: trunk area 2 with redness 1 gives 0.6 × (1+1+1) = 1.8, and legs
            // area 3 with redness 2 gives 1.2 × (2+1+2) = 6.0.
            CASE_2 -> (eR + 1.0 + 1.0) * trunkWeight + (bR + 1.0 + 1.0) * armsWeight +
                (lR + 1.0 + 2.0) * legsWeight
            CASE_3, CASE_4 -> (eR + 1.0 + 2.0) * trunkWeight + (bR + 1.0 + 2.0) * armsWeight +
                (lR + 1.0 + 2.0) * legsWeight
            CASE_5 -> (eR + 2.0 + 3.0) * trunkWeight + (bR + 2.0 + 2.0) * armsWeight +
                (lR + 2.0 + 3.0) * legsWeight
            // Cases 6, 9 and 10 add the same constants, so equal answers give equal scores across
            // these three cases.
            CASE_6, CASE_9, CASE_10 -> (eR + 2.0 + 2.0) * trunkWeight + (bR + 2.0 + 2.0) * armsWeight +
                (lR + 2.0 + 2.0) * legsWeight
            CASE_7 -> (eR + 1.0 + 2.0) * trunkWeight + (bR + 2.0 + 3.0) * armsWeight +
                (lR + 2.0 + 3.0) * legsWeight
            CASE_8 -> (eR + 2.0 + 3.0) * trunkWeight + (bR + 2.0 + 3.0) * armsWeight +
                (lR + 2.0 + 3.0) * legsWeight
            else -> (eR + 1.0 + 1.0) * trunkWeight + (bR + 1.0 + 1.0) * armsWeight +
                (lR + 1.0 + 1.0) * legsWeight
        }
    }

    companion object {
        /**
         * calculate compares toolId with this generic id before it toggles any sections.
         */
        const val TOOL_ID = "EyeballPASI"

        // case section key
        const val CASE = "case"
        // switch answer id
        const val GALLERY = "firstAnswer"
        // switch question key
        const val FUNCTION_SWITCH = "functionSwitch"
        // area section and question keys
        const val AREA = "area"
        const val TRUNK_AREA = "trunkArea"
        const val ARMS_AREA = "armsArea"
        const val LEGS_AREA = "legsArea"
        // redness section and question keys
        const val REDNESS = "redness"
        const val TRUNK_REDNESS = "trunkRedness"
        const val ARMS_REDNESS = "armsRedness"
        const val LEGS_REDNESS = "legsRedness"
        // scaling section key
        const val SCALING = "scaling"
        // thickness section key
        const val THICKNESS = "thickness"
        /**
         * Each CASE_n equals n−1. These are the values getResult returns and the when blocks match
         * on.
         */
        const val CASE_1 = 0
        const val CASE_2 = 1
        const val CASE_3 = 2
        const val CASE_4 = 3
        const val CASE_5 = 4
        const val CASE_6 = 5
        const val CASE_7 = 6
        const val CASE_8 = 7
        const val CASE_9 = 8
        const val CASE_10 = 9
    }
}
