/*
 * Scores a classification questionnaire and derives a percentage and a subgroup label from it.
 * calculate rebuilds score by summing, for every answered and visible question, the points cell
 * chosen by the muscle biopsy answer index, the question's answer index and its position in
 * questions. iimProbability maps that score through a logistic curve. iimSubgroup picks a key from
 * a fixed decision tree and looks up its text in the hidden result item.
 */
package com.tools.library.data.model.tool

import android.text.TextUtils
import com.tools.library.data.model.item.IItemModel
import com.tools.library.data.model.item.ResultItemModel
import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.SegmentedQuestion
import com.tools.library.data.model.question.YesNoQuestion
import com.tools.library.data.model.question.interfaces.IAnswerable
import kotlin.math.roundToInt

class IIMsModel(toolId: String, sections: Sections) : AbstractToolModel(toolId, sections) {
    val resultHidden: ResultItemModel = super.getResult(RESULT_HIDDEN)
    val ageOfOnset: SegmentedQuestion = super.getSegmented(AGE_OF_ONSET)
    val upperWeakness: YesNoQuestion = super.getBoolean(UPPER_WEAKNESS)
    val lowerWeakness: YesNoQuestion = super.getBoolean(LOWER_WEAKNESS)
    val neckFlexors: YesNoQuestion = super.getBoolean(NECK_FLEXORS)
    val legs: YesNoQuestion = super.getBoolean(LEGS)
    val heliotropeRash: YesNoQuestion = super.getBoolean(HELIOTROPE_RASH)
    val gottronsPapules: YesNoQuestion = super.getBoolean(GOTTRONS_PAPULES)
    val gottronsSign: YesNoQuestion = super.getBoolean(GOTTRONS_SIGNS)
    val dysphagia: YesNoQuestion = super.getBoolean(DYSPHAGIA)
    val antiJo: YesNoQuestion = super.getBoolean(ANTI_JO)
    val elevatedLevels: YesNoQuestion = super.getBoolean(ELEVATED_LEVELS)
    val muscleBiopsy: YesNoQuestion = super.getBoolean(MUSCLE_BIOPSY)
    val endomysialInfiltration: YesNoQuestion = super.getBoolean(ENDOMYSIAL_INFILTRATION)
    val perimysialInfiltration: YesNoQuestion = super.getBoolean(PERIMYSIAL_INFILTRATION)
    val atrophy: YesNoQuestion = super.getBoolean(ATROPHY)
    val vacuoles: YesNoQuestion = super.getBoolean(VACUOLES)

    /**
     * Order matters here: each question's position in this array is the column it reads in points.
     * For example, ageOfOnset is column 0, muscleBiopsy column 11 and vacuoles column 15.
     */
    val questions: Array<IAnswerable> = arrayOf(
            ageOfOnset,
            upperWeakness,
            lowerWeakness,
            neckFlexors,
            legs,
            heliotropeRash,
            gottronsPapules,
            gottronsSign,
            dysphagia,
            antiJo,
            elevatedLevels,
            muscleBiopsy,
            endomysialInfiltration,
            perimysialInfiltration,
            atrophy,
            vacuoles)

    companion object {
        const val ADM = "adm"
        const val DM = "dm"
        const val PM = "pm"
        const val JDM = "jdm"
        const val POSSIBLE = "possible"
        const val DEFINITE = "definite"
        const val PROBABLE = "probable"
        const val IBM = "ibm"
        const val OTHER = "other"
        const val NOT_CLASSIFIED = "notClassified"
        var YES = "yes"
        // LOW is the ageOfOnset answer id that sends iimSubgroup down the JDM/OTHER branch. YES
        // and LOW are mutable, unlike the constants around them.
        var LOW = "low"

        const val RESULT_HIDDEN = "resultHidden"
        const val AGE_OF_ONSET = "ageOfOnset"
        const val UPPER_WEAKNESS = "upperWeakness"
        const val LOWER_WEAKNESS = "lowerWeakness"
        const val NECK_FLEXORS = "neckFlexors"
        const val LEGS = "legs"
        const val HELIOTROPE_RASH = "heliotropeRash"
        const val GOTTRONS_PAPULES = "gottronsPapules"
        const val GOTTRONS_SIGNS = "gottronsSign"
        const val DYSPHAGIA = "dysphagia"
        const val ANTI_JO = "antiJo"
        const val ELEVATED_LEVELS = "elevatedLevels"
        const val MUSCLE_BIOPSY = "muscleBiopsy"
        const val ENDOMYSIAL_INFILTRATION = "endomysialInfiltration"
        const val PERIMYSIAL_INFILTRATION = "perimysialInfiltration"
        const val ATROPHY = "atrophy"
        const val VACUOLES = "vacuoles"

        // Points indexed by [muscle biopsy answer][question answer][question]
        val points: Array<Array<Array<Double?>>> = arrayOf(
                arrayOf(
                        arrayOf(0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0),
                        arrayOf(1.3, 0.7, 0.8, 1.9, 0.9, 3.1, 2.1, 3.3, 0.7, 3.9, 1.3, 0.0, null, null, null, null),
                        arrayOf(2.1, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)
                ),
                arrayOf(
                        arrayOf(0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0),
                        arrayOf(1.5, 0.7, 0.5, 1.6, 1.2, 3.2, 2.7, 3.7, 0.6, 3.8, 1.4, 0.0, 1.7, 1.2, 1.9, 3.1),
                        arrayOf(2.2, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)
                )
        )

        val resultRange: Array<Array<Double>> = arrayOf(
                arrayOf(0.0, 5.3, 5.5, 7.5),
                arrayOf(0.0, 6.5, 6.7, 8.7)
        )
    }

    /**
     * muscleBiopsy must be answered, because its answer index selects the table half. Every
     * answered, visible question must also land on a non-null cell. So answer index 2 only works
     * for ageOfOnset, and with biopsy index 0 the last four questions must be hidden or
     * unanswered. Example: biopsy index 1, ageOfOnset index 2 and heliotropeRash index 1 give 2.2
     * + 3.2 = 5.4.
     */
    override fun calculate() {
        updateQuestionVisibility()
        score = 0.0

        val i = muscleBiopsy.answerIndex!!
        for (index in questions.indices) {
            val j = questions[index]
            // Questions that have no answer id, or that are hidden, add nothing. The cast assumes
            // every entry in questions is also an IItemModel.
            if (!TextUtils.isEmpty(j.answerId) && !(j as IItemModel).isHidden) {
                val r = j.answerIndex!!
                score = points[i][r][index]!! + score
            }
        }
    }

    /**
     * Returns the text stored under a subgroup key in resultHidden. With a LOW onset, any of the
     * three skin findings gives JDM, and none gives OTHER. Otherwise, a skin finding gives DM if
     * any of upperWeakness, lowerWeakness, neckFlexors or legs is positive, and ADM if not. With
     * no skin finding the result is IBM only when vacuoles is visible and positive, and PM
     * otherwise.
     */
    fun iimSubgroup(): String? {
        if (ageOfOnset.answerId == LOW) {
            return resultHidden.getResultFromHashMap(if (heliotropeRash.isPositive || gottronsPapules.isPositive || gottronsSign.isPositive) JDM else OTHER)
        } else {
            return resultHidden.getResultFromHashMap(
                    if (heliotropeRash.isPositive || gottronsPapules.isPositive || gottronsSign.isPositive)
                    //ADMDM
                        if (upperWeakness.isPositive || lowerWeakness.isPositive || neckFlexors.isPositive || legs.isPositive) DM else ADM
                    else if (!vacuoles.isHidden && vacuoles.isPositive) IBM else PM //IBMPM
            )
        }
    }

    /**
     * Applies a logistic curve to the score left by the last calculate call and returns it as a
     * rounded percent. The midpoint is 6.49 for a positive biopsy and 5.33 otherwise, so a score
     * equal to the midpoint gives 50. Example: score 5.4 with a positive biopsy gives 1 / (e^1.09
     * + 1) ≈ 0.2516, returned as 25.
     */
    fun iimProbability(): Int {
        return (1.0 / (Math.exp(if (muscleBiopsy.isPositive) (6.49 - score.toDouble()) else (5.33 - score.toDouble())) + 1)).times(100).roundToInt()
    }
}
