/*
 * Computes DAS28 with the ESR or the CRP formula and stores it rounded to two decimals; the
 * formula is chosen on each call by which marker question is visible and answered. ESR wins when
 * both are answered, and incomplete input gives -1.0.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.utils.StringUtil
import kotlin.math.ln
import kotlin.math.sqrt

/**
 * Disease Activity Score on 28 joints. With an ESR it is
 * 0.56·√TJC28 + 0.28·√SJC28 + 0.70·ln(ESR) + 0.014·GH; with a CRP (mg/L) instead it is
 * 0.56·√TJC28 + 0.28·√SJC28 + 0.36·ln(CRP + 1) + 0.014·GH + 0.96.
 */
class DAS28Model(toolID: String, sections: Sections) : AbstractToolModel(toolID, sections) {

    companion object {
        const val TENDER_JOINTS = "tenderJoints"
        const val SWOLLEN_JOINTS = "swollenJoints"
        const val ESR = "esr"
        const val CRP = "crp"
        const val PATIENT_GLOBAL = "patientGlobal"
    }

    val tenderJoints = getNumber(TENDER_JOINTS)
    val swollenJoints = getNumber(SWOLLEN_JOINTS)
    val esr = getNumber(ESR)
    val crp = getNumber(CRP)
    val patientGlobal = getNumber(PATIENT_GLOBAL)

    override fun calculate() {
        updateQuestionVisibility()

        // The ESR form is used when an ESR is shown and entered, else the CRP form; without either
        // marker, or with a joint count or the global health missing, the score is -1.0.
        val useEsr = esr != null && !esr.isHidden && esr.isAnswered
        val useCrp = !useEsr && crp != null && !crp.isHidden && crp.isAnswered
        // An ESR of zero or below also gives -1.0, because ln would return negative infinity or
        // NaN.
        if (!tenderJoints.isAnswered || !swollenJoints.isAnswered || !patientGlobal.isAnswered ||
            (!useEsr && !useCrp) || (useEsr && esr.value!! <= 0.0)
        ) {
            setScore(-1.0)
            return
        }

        val joints = 0.56 * sqrt(tenderJoints.value!!) + 0.28 * sqrt(swollenJoints.value!!) +
                0.014 * patientGlobal.value!!
        // For example TJC 4, SJC 2, ESR 30, GH 50: 1.12 + 0.40 + 2.38 + 0.70 = 4.60.
        val das = if (useEsr) {
            joints + 0.70 * ln(esr.value!!)
        } else {
            // The + 1 keeps ln defined at a CRP of 0, where it adds ln(1) = 0; example with TJC 4,
            // SJC 2, CRP 10, GH 50: 1.12 + 0.40 + 0.86 + 0.70 + 0.96 = 4.04.
            joints + 0.36 * ln(crp.value!! + 1) + 0.96
        }
        setScore(StringUtil.roundDecimal(das, 2))
    }
}
