/*
 * Builds one dose text from a dropdown weight, using per-weight factors of 2 and 2.5. These are
 * scaled by 0.25 when simultaneous use is positive. With liver impairment the text holds a single
 * low figure; otherwise it holds a low-high range. The title is picked from the same answers
 * before the text is formatted into the result's default template.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.utils.StringUtil

import java.util.Locale

class AzafalkIBDModel(toolId: String, sections: Sections) : AbstractToolModel(toolId, sections) {

    companion object {
        const val KVCB_LOW = 2.0
        const val KVCB_HIGH = 2.5

        const val WEIGHT = "weight"
        const val LIVER_IMPAIRMENT = "liverImpairment"
        const val SIMULTANEOUS_USE = "simultaneousUse"
        const val RESULT = "result"
        const val REGULAR = "regular"
    }

    private val weight = getDropdown(WEIGHT)
    private val liverImpairment = getBoolean(LIVER_IMPAIRMENT)
    private val simultaneousUse = getBoolean(SIMULTANEOUS_USE)
    private val result = getResult(RESULT)

    override fun calculate() {
        updateQuestionVisibility()
        // Simultaneous use wins over liver impairment when both are positive.
        result.setTitleTextFromHashMap(
            when {
                simultaneousUse.isPositive -> SIMULTANEOUS_USE
                liverImpairment.isPositive -> LIVER_IMPAIRMENT
                else -> REGULAR
            }
        )

        val multiplier = if (simultaneousUse.isPositive) 0.25 else 1.0

        // This local shadows the result property, so the item itself is reached through
        // this.result below.
        val result: String = if (liverImpairment.isPositive) {
            // With weight 80 and no simultaneous use, this gives "160" and factor 2. With
            // simultaneous use it gives "40" and 0.5.
            String.format(
                Locale.getDefault(),
                this.result.defaultResultText,
                Math.round(weight.value!! * KVCB_LOW * multiplier).toString(),
                StringUtil.formatDecimal(
                    StringUtil.roundDecimal(
                        KVCB_LOW * multiplier,
                        2
                    )
                )
            )
        } else {
            // With weight 80 this gives "160-200" and factors "2-2.5". weight.value must be set,
            // because it is dereferenced with !!.
            String.format(
                Locale.getDefault(),
                this.result.defaultResultText,
                Math.round(weight.value!! * KVCB_LOW * multiplier).toString() +
                        "-" +
                        Math.round(weight.value!! * KVCB_HIGH * multiplier),
                StringUtil.formatDecimal(
                    StringUtil.roundDecimal(
                        KVCB_LOW * multiplier,
                        2
                    )
                ) + "-" +
                        StringUtil.formatDecimal(
                            StringUtil.roundDecimal(
                                KVCB_HIGH * multiplier,
                                2
                            )
                        )
            )
        }

        this.result.setResult(result)
    }
}
