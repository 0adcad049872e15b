/*
 * Counts the met major, minor and exclusion criteria on each calculate and stores them in fields
 * that hasStills reads. The score is only the major plus minor count, so exclusions never lower
 * it. A criterion counts only when its yes/no question is visible and answered yes.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.YesNoQuestion

/**
 * Yamaguchi criteria for adult-onset Still's disease: at least 5 criteria, at least 2 of them
 * major, and none of the exclusions. Major: fever ≥ 39 °C for a week or longer, arthralgia for two
 * weeks or longer, typical rash, leukocytosis ≥ 10 000/µL with ≥ 80 % granulocytes. Minor: sore
 * throat, lymphadenopathy or splenomegaly, liver dysfunction, negative RF and ANA. Exclusions:
 * infection, malignancy, other rheumatic disease.
 */
class StillYamaguchiModel(toolID: String, sections: Sections) : AbstractToolModel(toolID, sections) {

    companion object {
        val MAJOR = arrayOf("fever", "arthralgia", "rash", "leukocytosis")
        val MINOR = arrayOf("soreThroat", "lymphadenopathy", "liverDysfunction", "negativeRFandANA")
        val EXCLUSION = arrayOf("infection", "malignancy", "otherRheumaticDisease")
    }

    var majorCriteria = 0
    var minorCriteria = 0
    var isExclusionPresent = false

    private fun countMet(ids: Array<String>): Int = ids.count {
        val question = getItem(it)
        question is YesNoQuestion && !question.isHidden && question.isPositive
    }

    override fun calculate() {
        updateQuestionVisibility()
        majorCriteria = countMet(MAJOR)
        minorCriteria = countMet(MINOR)
        isExclusionPresent = countMet(EXCLUSION) > 0
        setScore((majorCriteria + minorCriteria).toDouble())
    }

    /**
     * For example 2 major and 3 minor give true, while 1 major and 4 minor give false despite 5
     * criteria. Any single exclusion gives false.
     */
    fun hasStills(): Boolean = !isExclusionPresent && majorCriteria >= 2 && majorCriteria + minorCriteria >= 5
}
