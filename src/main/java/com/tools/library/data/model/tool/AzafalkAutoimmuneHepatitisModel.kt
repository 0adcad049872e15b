/*
 * Builds dose texts from a dropdown weight, scaled by fixed per-weight factors. When simultaneous
 * use is answered positively, every factor is multiplied by 0.25. With liver impairment, one
 * figure from the low factor goes into result. Otherwise two ranges are written: smpcResult from 1
 * to 1.5 and easlResult from 1 to 2. Each template receives the rounded weight-based amount first
 * and the formatted factor second.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.utils.StringUtil

import java.util.Locale

class AzafalkAutoimmuneHepatitisModel(toolId: String, sections: Sections) :
    AbstractToolModel(toolId, sections) {

    companion object {
        const val AUTOIMMUNE_HEPATITIS_HIGH = 2.0
        const val AUTOIMMUNE_HEPATITIS_HIGH_SPC = 1.5
        const val AUTOIMMUNE_HEPATITIS_LOW = 1.0

        const val WEIGHT = "weight"
        const val LIVER_IMPAIRMENT = "liverImpairment"
        const val SIMULTANEOUS_USE = "simultaneousUse"
        const val SMPC_RESULT = "smpcResult"
        const val EASL_RESULT = "easlResult"
        const val RESULT = "result"
        const val REGULAR = "regular"
    }

    /**
     * calculate dereferences weight.value with !!, so a weight must be chosen before it runs.
     */
    private val weight = getDropdown(WEIGHT)
    private val liverImpairment = getBoolean(LIVER_IMPAIRMENT)
    private val simultaneousUse = getBoolean(SIMULTANEOUS_USE)
    private val smpcResult = getResult(SMPC_RESULT)
    private val easlResult = getResult(EASL_RESULT)
    private val result = getResult(RESULT)

    override fun calculate() {
        updateQuestionVisibility()

        // With simultaneous use, a weight of 60 and the low factor give 60 * 1.0 * 0.25 = 15.
        val multiplier = if (simultaneousUse.isPositive) 0.25 else 1.0

        // Only result is written on this path. smpcResult and easlResult are written only on the
        // other branch.
        if (liverImpairment.isPositive) {
            // With weight 60 and simultaneous use, the template gets "15" and the factor 0.25.
            // Math.round on a Double returns a Long and rounds halves upward.
            val formattedResult = String.format(
                Locale.getDefault(),
                result.defaultResultText,
                Math.round(weight.value!! * AUTOIMMUNE_HEPATITIS_LOW * multiplier).toString(),
                StringUtil.formatDecimal(
                    StringUtil.roundDecimal(
                        AUTOIMMUNE_HEPATITIS_LOW * multiplier,
                        2
                    )
                )

            )
            result.setResult(formattedResult)
        } else {
            // With weight 60 and no simultaneous use, this gives "60-90" with factors "1-1.5".
            // With simultaneous use it gives "15-23", because 22.5 rounds to 23.
            val smpcResultText = String.format(
                Locale.getDefault(),
                smpcResult.defaultResultText,
                (Math.round(weight.value!! * AUTOIMMUNE_HEPATITIS_LOW * multiplier).toString() +
                        "-" +
                        Math.round(weight.value!! * AUTOIMMUNE_HEPATITIS_HIGH_SPC * multiplier)),
                (StringUtil.formatDecimal(
                    StringUtil.roundDecimal(
                        AUTOIMMUNE_HEPATITIS_LOW * multiplier,
                        2
                    )
                ) + "-" +
                        StringUtil.formatDecimal(
                            StringUtil.roundDecimal(
                                AUTOIMMUNE_HEPATITIS_HIGH_SPC * multiplier,
                                2
                            )
                        ))

            )

            smpcResult.setResult(smpcResultText)

            // The title key follows the simultaneous use answer only and ignores liver impairment.
            easlResult.setTitleTextFromHashMap(
                if (simultaneousUse.isPositive) SIMULTANEOUS_USE else REGULAR
            )
            // With weight 60 this gives "60-120" and "1-2". With simultaneous use it gives "15-30"
            // and the factors 0.25 and 0.5.
            val easlResultText = String.format(
                Locale.getDefault(),
                easlResult.defaultResultText,
                Math.round(weight.value!! * AUTOIMMUNE_HEPATITIS_LOW * multiplier)
                    .toString() + "-" +
                        Math.round(AUTOIMMUNE_HEPATITIS_HIGH * weight.value!! * multiplier),
                StringUtil.formatDecimal(
                    StringUtil.roundDecimal(
                        AUTOIMMUNE_HEPATITIS_LOW * multiplier,
                        2
                    )
                ) + "-" +
                        StringUtil.formatDecimal(
                            StringUtil.roundDecimal(
                                AUTOIMMUNE_HEPATITIS_HIGH * multiplier,
                                2
                            )
                        )


            )

            easlResult.setResult(easlResultText)
        }
    }
}
