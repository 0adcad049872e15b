/*
 * Formats one dose text from a dropdown weight and a per-weight coefficient. The coefficient is
 * 2.0 normally and 0.5 with simultaneous use, and the same answer picks the title key.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.utils.StringUtil

import java.util.Locale

class AzafalkSLEModel(toolId: String, sections: Sections) : AbstractToolModel(toolId, sections) {

    companion object {
        const val WEIGHT = "weight"
        const val SIMULTANEOUS_USE = "simultaneousUse"
        const val RESULT = "result"
        const val REGULAR = "regular"
    }

    private val weight = getDropdown(WEIGHT)
    private val result = getResult(RESULT)
    private val simultaneousUse = getBoolean(SIMULTANEOUS_USE)

    override fun calculate() {
        updateQuestionVisibility()
        result.setTitleTextFromHashMap(
            if (simultaneousUse.isPositive) SIMULTANEOUS_USE
            else REGULAR
        )
        // For example, weight 50 gives 100 normally and 25 with simultaneous use.
        val weightCoefficient = if (simultaneousUse.isPositive) 0.5 else 2.0

        // This local shadows the result property, so the item is reached through this.result.
        // weight.value must be set because of the !!.
        val result = String.format(
            Locale.getDefault(),
            this.result.defaultResultText,
            Math.round(this.weight.value!! * weightCoefficient).toString(),
            StringUtil.formatDecimal(
                StringUtil.roundDecimal(
                    weightCoefficient,
                    2
                )
            )

        )

        this.result.setResult(result)

    }
}
