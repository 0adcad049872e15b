/*
 * Produces a first-day text and a continuation text from a dropdown weight and fixed per-weight
 * factors: 5 for the first day, and 1 to 4 afterwards. Both factors are multiplied by 0.25 when
 * simultaneous use is positive. With liver impairment, the first-day text is a fixed map entry and
 * the continuation uses only the low factor. Both results are written on every calculation.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.utils.StringUtil

import java.util.Locale

class AzafalkOrganTransplantModel(toolId: String, sections: Sections) :
    AbstractToolModel(toolId, sections) {

    companion object {
        const val ORGAN_TRANSPLANT_FIRST_DAY = 5.0
        const val ORGAN_TRANSPLANT_HIGH = 4.0
        const val ORGAN_TRANSPLANT_LOW = 1.0

        const val WEIGHT = "weight"
        const val LIVER_IMPAIRMENT = "liverImpairment"
        const val SIMULTANEOUS_USE = "simultaneousUse"
        const val FIRST_RESULT = "firstResult"
        const val CONTINUATION_RESULT = "continuationResult"
    }

    private val weight = getDropdown(WEIGHT)
    private val liverImpairment = getBoolean(LIVER_IMPAIRMENT)
    private val simultaneousUse = getBoolean(SIMULTANEOUS_USE)
    private val firstResult = getResult(FIRST_RESULT)
    private val continuationResult = getResult(CONTINUATION_RESULT)

    override fun calculate() {
        updateQuestionVisibility()

        // With simultaneous use, every factor below is quartered. For example, the first-day
        // factor 5 becomes 1.25.
        val multiplier = if (simultaneousUse.isPositive) 0.25 else 1.0

        // firstDayResult is nullable because the map lookup on the liver branch may return null.
        val firstDayResult: String?
        val followingDaysResult: String

        if (liverImpairment.isPositive) {
            // Under liver impairment no first-day amount is computed. The "clinical" entry of the
            // result's map is used instead.
            firstDayResult = firstResult.getResultFromHashMap("clinical")

            // With weight 70 this gives "70" and factor 1. weight.value must be set because of the
            // !!.
            followingDaysResult = String.format(
                Locale.getDefault(),
                continuationResult.defaultResultText,
                Math.round(weight.value!! * ORGAN_TRANSPLANT_LOW * multiplier).toString(),
                StringUtil.formatDecimal(
                    StringUtil.roundDecimal(
                        ORGAN_TRANSPLANT_LOW * multiplier,
                        2
                    )
                )
            )
        } else {
            // With weight 70 this gives "350" and factor 5. With simultaneous use it gives 87.5,
            // which Math.round turns into "88", with factor 1.25.
            firstDayResult = String.format(
                Locale.getDefault(),
                firstResult.defaultResultText,
                Math.round(weight.value!! * ORGAN_TRANSPLANT_FIRST_DAY * multiplier).toString(),
                StringUtil.formatDecimal(
                    StringUtil.roundDecimal(
                        ORGAN_TRANSPLANT_FIRST_DAY * multiplier,
                        2
                    )
                )
            )

            // With weight 70 this gives "70-280" and factors "1-4". With simultaneous use it gives
            // "18-70", since 17.5 rounds up.
            followingDaysResult = String.format(
                Locale.getDefault(),
                continuationResult.defaultResultText,
                (Math.round(weight.value!! * ORGAN_TRANSPLANT_LOW * multiplier).toString() +
                        "-" +
                        Math.round(weight.value!! * ORGAN_TRANSPLANT_HIGH * multiplier)),
                (StringUtil.formatDecimal(
                    StringUtil.roundDecimal(
                        ORGAN_TRANSPLANT_LOW * multiplier,
                        2
                    )
                ) + "-" +
                        StringUtil.formatDecimal(
                            StringUtil.roundDecimal(
                                ORGAN_TRANSPLANT_HIGH * multiplier,
                                2
                            )
                        ))
            )
        }
        // Both results are set on either branch, so neither keeps text from an earlier
        // calculation.
        this.firstResult.setResult(firstDayResult)
        this.continuationResult.setResult(followingDaysResult)
    }
}
