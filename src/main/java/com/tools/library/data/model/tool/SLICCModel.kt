/*
 * Scores the SLICC lupus criteria as a yes/no result. It looks up eighteen boolean questions by
 * key once, when the model is built, and groups all of them except the biopsy question into
 * clinical and immunologic arrays. On calculate() it refreshes question visibility and then totals
 * only the visible, answered questions. The inherited score is set to 1.0 when the criteria are
 * met and to 0.0 otherwise.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.AbstractQuestionModel

class SLICCModel(toolID: String, sections: Sections) : AbstractToolModel(toolID, sections) {

    /**
     * Question keys passed to getBoolean to find each answer in the tool's sections.
     */
    companion object {
        val ACUTE_LUPUS = "acuteLupus"
        val CHRONIC_LUPUS = "chronicLupus"
        val ORAL_ULCERS = "oralUlcers"
        val NON_SCARRING_ALOPECIA = "nonScarringAlopecia"
        val ARTHRITIS = "arthritis"
        val SEROSITIS = "serositis"
        val RENAL = "renal"
        val BIOPSY_PROVEN_LUPUS = "biopsyProvenLupus"
        val NEUROLOGIC = "neurologic"
        val HEMOLYTIC_ANEMIA = "hemolyticAnemia"
        val LEUKOPENIA = "leukopenia"
        val THROMBOCYTOPENIA = "thrombocytopenia"
        val ANA = "ana"
        val ANTI_DSDNA = "antiDSDNA"
        val ANTI_SM = "antiSM"
        val ANTI_BODY = "antibody"
        val LOW_COMPLEMENT = "lowComplement"
        val DIRECT_COOMBS = "directCoombs"
    }

    val acuteLupus = getBoolean(ACUTE_LUPUS)
    val chronicLupus = getBoolean(CHRONIC_LUPUS)
    val oralUlcers = getBoolean(ORAL_ULCERS)
    val nonScarringAlopecia = getBoolean(NON_SCARRING_ALOPECIA)
    val arthritis = getBoolean(ARTHRITIS)
    val serositis = getBoolean(SEROSITIS)
    val renal = getBoolean(RENAL)
    val biopsyProvenLupus = getBoolean(BIOPSY_PROVEN_LUPUS)
    val neurologic = getBoolean(NEUROLOGIC)
    val hemolyticAnemia = getBoolean(HEMOLYTIC_ANEMIA)
    val leukopenia = getBoolean(LEUKOPENIA)
    val thrombocytopenia = getBoolean(THROMBOCYTOPENIA)
    val ana = getBoolean(ANA)
    val antiDSDNA = getBoolean(ANTI_DSDNA)
    val antiSM = getBoolean(ANTI_SM)
    val antibody = getBoolean(ANTI_BODY)
    val lowComplement = getBoolean(LOW_COMPLEMENT)
    val directCoombs = getBoolean(DIRECT_COOMBS)

    override fun calculate() {
        // Visibility is refreshed first because sumQuestions ignores hidden questions, so stale
        // visibility would change the totals.
        updateQuestionVisibility()
        // && binds tighter than ||, so this reads as (total at least 4 and both groups answered)
        // or (biopsy positive and ANA or anti-dsDNA positive). Group totals of 3 and 1 pass, 4 and
        // 0 fail, and the biopsy route needs no total at all.
        score = if (sumQuestions(clinicalCriteria) + sumQuestions(immunologicCriteria) >= 4 && eachSectionContainsAnswer()
            || biopsyProvenLupus.isPositive && (ana.isPositive || antiDSDNA.isPositive)
        ) 1.0 else 0.0
    }

    /**
     * Requires at least 1 in each group, so a total of 4 from clinical questions alone is not
     * enough.
     */
    fun eachSectionContainsAnswer(): Boolean {
        return sumQuestions(clinicalCriteria) >= 1 && sumQuestions(immunologicCriteria) >= 1
    }

    /**
     * Adds the values of questions that are shown and answered. An empty or fully hidden array
     * sums to 0.0, and the !! is only reached after the null filter.
     */
    fun sumQuestions(questions: Array<AbstractQuestionModel>): Double {
        return questions.filter { !it.isHidden && it.value != null }.sumOf { it.value!! }
    }

    /**
     * Properties initialize in declaration order, so these arrays must stay below the properties
     * they read. The !! makes construction throw if any of those questions is null.
     */
    val clinicalCriteria = arrayOf<AbstractQuestionModel>(
        acuteLupus!!,
        chronicLupus!!,
        oralUlcers!!,
        nonScarringAlopecia!!,
        arthritis!!,
        serositis!!,
        renal!!,
        neurologic!!,
        hemolyticAnemia!!,
        leukopenia!!,
        thrombocytopenia!!
    )

    /**
     * The biopsy question is in neither array, so it only counts through the second branch of
     * calculate.
     */
    val immunologicCriteria = arrayOf<AbstractQuestionModel>(
        ana!!,
        antiDSDNA!!,
        antiSM!!,
        antibody!!,
        lowComplement!!,
        directCoombs!!
    )
}
