/*
 * Computes the CDAI or, when the activity switch is on sdai, the SDAI from the number questions,
 * after refreshing visibility. calculate() stores -1.0 when a needed item is unanswered, and
 * otherwise the sum rounded to one decimal place.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.SegmentedQuestion
import com.tools.library.utils.StringUtil

/**
 * Clinical and Simplified Disease Activity Index for rheumatoid arthritis. CDAI = TJC28 + SJC28 +
 * patient global + evaluator global (both 0–10); SDAI adds the CRP in mg/dL. The [activity] switch
 * chooses the index ("cdai" or "sdai").
 */
class CDAISDAIModel(toolID: String, sections: Sections) : AbstractToolModel(toolID, sections) {

    companion object {
        const val ACTIVITY = "activity"
        const val CDAI = "cdai"
        const val SDAI = "sdai"
        const val TENDER_JOINTS = "tenderJoints"
        const val SWOLLEN_JOINTS = "swollenJoints"
        const val PATIENT_GLOBAL = "patientGlobal"
        const val EVALUATOR_GLOBAL = "evaluatorGlobal"
        const val CRP = "crp"
    }

    val activity: SegmentedQuestion = getSegmented(ACTIVITY)
    val tenderJoints = getNumber(TENDER_JOINTS)
    val swollenJoints = getNumber(SWOLLEN_JOINTS)
    val patientGlobal = getNumber(PATIENT_GLOBAL)
    val evaluatorGlobal = getNumber(EVALUATOR_GLOBAL)
    val crp = getNumber(CRP)

    override fun calculate() {
        updateQuestionVisibility()

        // Any answer id other than sdai, including none, selects CDAI, and the CRP is then ignored
        // whether it is answered or not.
        val isSdai = activity.answerId == SDAI
        // Any missing item, and the CRP when SDAI is chosen, gives -1.0 as the "answer all" marker.
        if (!tenderJoints.isAnswered || !swollenJoints.isAnswered || !patientGlobal.isAnswered ||
            !evaluatorGlobal.isAnswered || (isSdai && !crp.isAnswered)
        ) {
            setScore(-1.0)
            return
        }

        // For example 4 + 2 + 5.0 + 3.5 = 14.5 (CDAI); with CRP 1.2 mg/dL the SDAI is 15.7.
        var index = tenderJoints.value!! + swollenJoints.value!! + patientGlobal.value!! + evaluatorGlobal.value!!
        if (isSdai) {
            index += crp.value!!
        }
        // The !! reads above rely on the isAnswered checks, so a change to which items are summed
        // must also update that check.
        setScore(StringUtil.roundDecimal(index, 1))
    }
}
