/*
 * Scores the lupus classification criteria. Each domain maps question ids to weights, and a
 * criterion counts only when its yes/no question is visible and answered yes. calculate adds the
 * highest met weight of every clinical and immunologic domain into the score. classifiesAsSLE
 * reads that stored score, so it reflects the current answers only after calculate has run.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.YesNoQuestion

/**
 * 2019 EULAR/ACR classification criteria for systemic lupus erythematosus. Entry criterion: ANA at
 * a titre of at least 1:80. Within each domain only the highest weighted criterion met counts;
 * SLE is classified with at least 10 points and at least one clinical criterion.
 */
class SLE2019Model(toolID: String, sections: Sections) : AbstractToolModel(toolID, sections) {

    companion object {
        const val ANA = "ana"

        /** Clinical domains: criterion id to weight. */
        val CLINICAL_DOMAINS: List<Map<String, Double>> = listOf(
            mapOf("fever" to 2.0),
            mapOf("leukopenia" to 3.0, "thrombocytopenia" to 4.0, "autoimmuneHemolysis" to 4.0),
            mapOf("delirium" to 2.0, "psychosis" to 3.0, "seizure" to 5.0),
            mapOf("alopecia" to 2.0, "oralUlcers" to 2.0, "subacuteCutaneousOrDiscoidLupus" to 4.0, "acuteCutaneousLupus" to 6.0),
            mapOf("pleuralOrPericardialEffusion" to 5.0, "acutePericarditis" to 6.0),
            mapOf("jointInvolvement" to 6.0),
            mapOf("proteinuria" to 4.0, "renalBiopsyClassIIorV" to 8.0, "renalBiopsyClassIIIorIV" to 10.0)
        )

        /** Immunologic domains: criterion id to weight. */
        val IMMUNOLOGIC_DOMAINS: List<Map<String, Double>> = listOf(
            mapOf("antiphospholipidAntibodies" to 2.0),
            mapOf("lowC3OrLowC4" to 3.0, "lowC3AndLowC4" to 4.0),
            mapOf("antiDsDNAOrAntiSmith" to 6.0)
        )
    }

    val ana = getBoolean(ANA)

    /**
     * An id that is missing or not a yes/no question counts as not met.
     */
    private fun isMet(id: String): Boolean {
        val question = getItem(id)
        return question is YesNoQuestion && !question.isHidden && question.isPositive
    }

    /**
     * A domain with no met criterion adds 0. Within a domain only the maximum counts, so
     * leukopenia and thrombocytopenia both met give 4, not 7.
     */
    private fun domainPoints(domain: Map<String, Double>): Double =
        domain.filterKeys { isMet(it) }.values.maxOrNull() ?: 0.0

    override fun calculate() {
        updateQuestionVisibility()
        // For example fever (2), oral ulcers (2) and acute pericarditis (6) give 10 points.
        setScore((CLINICAL_DOMAINS + IMMUNOLOGIC_DOMAINS).sumOf { domainPoints(it) })
    }

    /**
     * The ANA entry criterion and the clinical-criterion requirement gate only the classification,
     * not the score. Immunologic points count toward 10 but cannot classify without a clinical
     * criterion.
     */
    fun classifiesAsSLE(): Boolean =
        ana != null && ana.isPositive &&
                score >= 10.0 &&
                CLINICAL_DOMAINS.any { domain -> domain.keys.any { isMet(it) } }
}
