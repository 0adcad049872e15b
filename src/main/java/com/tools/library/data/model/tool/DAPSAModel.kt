/*
 * Computes DAPSA after refreshing question visibility. calculate() stores -1.0 when any of the
 * five number questions is unanswered, and otherwise their unweighted sum rounded to one decimal,
 * so each item enters in the unit it was entered in.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.utils.StringUtil

/**
 * Disease Activity in Psoriatic Arthritis: tender joints (68) + swollen joints (66) + patient
 * global (0–10) + patient pain (0–10) + CRP (mg/dL).
 */
class DAPSAModel(toolID: String, sections: Sections) : AbstractToolModel(toolID, sections) {

    companion object {
        const val TENDER_JOINTS = "tenderJoints"
        const val SWOLLEN_JOINTS = "swollenJoints"
        const val PATIENT_GLOBAL = "patientGlobal"
        const val PAIN = "pain"
        const val CRP = "crp"
    }

    val tenderJoints = getNumber(TENDER_JOINTS)
    val swollenJoints = getNumber(SWOLLEN_JOINTS)
    val patientGlobal = getNumber(PATIENT_GLOBAL)
    val pain = getNumber(PAIN)
    val crp = getNumber(CRP)

    override fun calculate() {
        updateQuestionVisibility()

        // All five items are needed; otherwise -1.0 marks the score as incomplete.
        if (!tenderJoints.isAnswered || !swollenJoints.isAnswered || !patientGlobal.isAnswered ||
            !pain.isAnswered || !crp.isAnswered
        ) {
            // Returning here keeps the !! reads below from running on unanswered questions; hidden
            // state is not checked, so a hidden but answered item still counts.
            setScore(-1.0)
            return
        }

        // For example 6 + 3 + 4 + 5 + 1.5 = 19.5 (moderate).
        setScore(
            StringUtil.roundDecimal(
                tenderJoints.value!! + swollenJoints.value!! + patientGlobal.value!! + pain.value!! + crp.value!!,
                1
            )
        )
    }
}
