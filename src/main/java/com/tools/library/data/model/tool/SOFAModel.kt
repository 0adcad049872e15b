/*
 * Computes a SOFA total from a respiratory sub-score plus five dropdown sub-scores, and returns
 * -1.0 while any of the seven required inputs is unanswered. PaO2 is converted to mmHg and divided
 * by FiO2, taken as a percentage. The resulting ratio is banded, and the two worst bands are
 * reserved for patients on respiratory support.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.network.entity.UnitType

class SOFAModel(toolID: String, sections: Sections) : AbstractToolModel(toolID, sections) {

    companion object {
        const val BILIRUBIN = "bilirubin"
        const val CREATININE = "creatinine"
        const val FIO2 = "fio2"
        const val GCS = "gcs"
        const val HYPOTENSION = "hypotension"
        const val PAO2 = "pao2"
        const val PLATELETS = "platelets"
        const val RESPIRATORY_SUPPORT = "respiratorySupport"
    }

    val pao2 = getNumber(PAO2)
    val fio2 = getNumber(FIO2)
    val respiratorySupport = getBoolean(RESPIRATORY_SUPPORT)
    val platelets = getDropdown(PLATELETS)
    val bilirubin = getDropdown(BILIRUBIN)
    val hypotension = getDropdown(HYPOTENSION)
    val gcs = getDropdown(GCS)
    val creatinine = getDropdown(CREATININE)

    override fun calculate() {
        // respiratorySupport is not part of this answered check.
        score = if (
            !pao2.isAnswered ||
            !fio2.isAnswered ||
            !platelets.isAnswered ||
            !bilirubin.isAnswered ||
            !hypotension.isAnswered ||
            !gcs.isAnswered ||
            !creatinine.isAnswered
        ) {
            -1.0
        } else {
            val pao2_ = if (pao2.getCurrentUnit()!!.id == UnitType.mmHg.value) {
                pao2.toMmHg()
            } else {
                // kPa to mmHg
                pao2.value!! * 7.500617
            }
            // FiO2 is read as a percentage: 80 mmHg with 40 gives a ratio of 200.
            val pf_ratio = pao2_ / fio2.value!! * 100
            // score briefly holds the respiratory band, so a ratio of 200 gives 3 with support and
            // 2 without. A zero FiO2 yields Infinity or NaN, which fails every comparison and
            // falls to 0.0.
            score = if (pf_ratio <= 100 && respiratorySupport.isPositive) 4.0
            else if (pf_ratio <= 200 && respiratorySupport.isPositive) 3.0
            else if (pf_ratio <= 300) 2.0
            else if (pf_ratio <= 400) 1.0
            else 0.0
            // This sum is the value of the else branch, and it replaces the temporary band when
            // assigned to score.
            score + platelets.value + bilirubin.value + hypotension.value + gcs.value + creatinine.value
        }
    }
}
