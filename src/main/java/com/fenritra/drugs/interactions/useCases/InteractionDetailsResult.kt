/*
 * States of loading an interaction's details: loading, success with the interaction plus its
 * article and reference sections, or a failure split into internet and general errors, each
 * keeping its cause.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.interactions.interactionDetails.ArticleSection
import com.fenritra.drugs.interactions.interactionDetails.ReferenceSection
import com.fenritra.drugs.interactions.interactionsTab.Interaction

sealed class InteractionDetailsResult {
    /**
     * A class rather than an object, so each instance is a separate value.
     */
    class LoadingInteractionDetails : InteractionDetailsResult()
    data class InteractionDetailsSuccess(
        val interactionDetailsResultParams: InteractionDetailsResultParams,
    ) : InteractionDetailsResult()
    data class InternetError(val throwable: Throwable) : InteractionDetailsResult()
    data class GeneralError(val throwable: Throwable) : InteractionDetailsResult()
}

data class InteractionDetailsResultParams(
    val interaction: Interaction,
    val articles: List<ArticleSection>,
    val references: List<ReferenceSection>,
)
