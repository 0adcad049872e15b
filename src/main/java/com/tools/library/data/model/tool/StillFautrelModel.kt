/*
 * Counts the met major and minor criteria on each calculate and keeps both counts in fields, which
 * hasStills reads afterwards. The score is just their total. A criterion counts only when its
 * yes/no question is visible and answered yes.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.YesNoQuestion

/**
 * Fautrel criteria for adult-onset Still's disease: at least 4 major criteria, or 3 major and 2
 * minor. Major: spiking fever ≥ 39 °C, arthralgia, transient erythema, pharyngitis, neutrophils
 * ≥ 80 %, glycosylated ferritin ≤ 20 %. Minor: maculopapular rash, leukocytes ≥ 10 000/µL.
 */
class StillFautrelModel(toolID: String, sections: Sections) : AbstractToolModel(toolID, sections) {

    companion object {
        val MAJOR = arrayOf("spikingFever", "arthralgia", "transientErythema", "pharyngitis", "neutrophils", "glycosylatedFerritin")
        val MINOR = arrayOf("maculopapularRash", "leukocytes")
    }

    var majorCriteria = 0
    var minorCriteria = 0

    private fun countMet(ids: Array<String>): Int = ids.count {
        val question = getItem(it)
        question is YesNoQuestion && !question.isHidden && question.isPositive
    }

    override fun calculate() {
        updateQuestionVisibility()
        majorCriteria = countMet(MAJOR)
        minorCriteria = countMet(MINOR)
        setScore((majorCriteria + minorCriteria).toDouble())
    }

    /**
     * With exactly 3 major criteria, 2 minor are needed. So 3 major and 1 minor give false even
     * though the score is 4.
     */
    fun hasStills(): Boolean = majorCriteria >= 4 || (majorCriteria == 3 && minorCriteria >= 2)
}
