/*
 * Turns seven yes/no answers into a binary score. Each answer id is compared with the literal
 * "yes", and the code counts how many groups hold a yes.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.YesNoQuestion

class PulmonaryHypertensionOtherSigns(toolId: String, sections: Sections):
    AbstractToolModel(toolId, sections) {

    val sizeRatio = getBoolean(SIZE_RATIO)
    val ivs = getBoolean(IVS)
    val rvot = getBoolean(RVOT)
    val diastolicSpeed = getBoolean(DIASTOLIC_SPEED)
    val pulmoArtery = getBoolean(PULMO_ARTERY)
    val venaCava = getBoolean(VENA_CAVA)
    val rightAtrium = getBoolean(RIGHT_ATRIUM)

    override fun calculate() {
        // One point per sign group; at least two groups give a positive result
        var points = 0.0
        // This group holds size ratio and IVS. A yes on both still adds only one point.
        points += if(sizeRatio.answerId == YesAnswer.yes ||
                   ivs.answerId == YesAnswer.yes) 1 else 0
        points += if(rvot.answerId == YesAnswer.yes ||
                   diastolicSpeed.answerId == YesAnswer.yes ||
                   pulmoArtery.answerId == YesAnswer.yes) 1 else 0
        points += if(venaCava.answerId == YesAnswer.yes ||
                   rightAtrium.answerId == YesAnswer.yes) 1 else 0

        // For example, yes for IVS and venaCava gives 2.0 points and a score of 1.0, while a yes
        // only in the middle group gives 1.0 point and a score of 0.0.
        score = if(points >= 2) 1.0 else 0.0
    }
    /**
     * Answers are compared by id rather than by isPositive, so any answer id other than "yes" adds
     * nothing.
     */
    object YesAnswer{
        const val yes = "yes"
    }
    
    companion object {
        const val SIZE_RATIO = "sizeRatio"
        const val IVS = "IVS"
        const val RVOT = "RVOT"
        const val DIASTOLIC_SPEED = "diastolicSpeed"
        const val PULMO_ARTERY = "pulmoArtery"
        const val VENA_CAVA = "venaCava"
        const val RIGHT_ATRIUM = "rightAtrium"
    }
}
