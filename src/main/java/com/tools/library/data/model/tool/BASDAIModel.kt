/*
 * Computes a score from six numeric answers. The four single items are added to the mean of the
 * two stiffness items, and the total is multiplied by 0.2. That makes the score the average of
 * five components, rounded to two decimals. If any answer is missing, the score is set to -1.0 and
 * nothing else is computed.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.utils.StringUtil

class BASDAIModel(toolID: String, sections: Sections) : AbstractToolModel(toolID, sections) {

    companion object {
        const val FATIGUE = "fatigue"
        const val SPINAL_PAIN = "spinalPain"
        const val PERIPHERAL_ARTHRITIS = "peripheralArthritis"
        const val ENTHESITIS = "enthesitis"
        const val INTENSITY_STIFFNESS = "intensityStiffness"
        const val DURATION_STIFFNESS = "durationStiffness"
    }

    val fatigue = getNumber(FATIGUE)
    val spinalPain = getNumber(SPINAL_PAIN)
    val peripheralArthritis = getNumber(PERIPHERAL_ARTHRITIS)
    val enthesitis = getNumber(ENTHESITIS)
    val intensityStiffness = getNumber(INTENSITY_STIFFNESS)
    val durationStiffness = getNumber(DURATION_STIFFNESS)

    override fun calculate() {
        updateQuestionVisibility()

        if (!fatigue.isAnswered || !spinalPain.isAnswered || !peripheralArthritis.isAnswered ||
            !enthesitis.isAnswered || !intensityStiffness.isAnswered || !durationStiffness.isAnswered
        ) {
            // A single unanswered item is enough to give -1.0, which is the marker for an
            // incomplete score.
            setScore(-1.0)
            return
        }

        // The stiffness pair counts as one component through its mean. For example, answers 4, 6,
        // 2, 3 with stiffness 8 and 4 give (15 + 6) * 0.2 = 4.2.
        setScore(
            StringUtil.roundDecimal(
                (fatigue.value!! +
                        spinalPain.value!! +
                        peripheralArthritis.value!! +
                        enthesitis.value!! +
                        (0.5 * (intensityStiffness.value!! +
                                durationStiffness.value!!))) * 0.2,
                2
            )
        )
    }
}
