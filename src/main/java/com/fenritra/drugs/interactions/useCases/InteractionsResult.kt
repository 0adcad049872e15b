/*
 * Everything the interactions flow can emit: loading, a non-empty list, no interactions, or a
 * network or general error with its cause.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.interactions.interactionsTab.Interaction

sealed class InteractionsResult {
    /**
     * GetInteractionsUseCase uses this only for non-empty lists; an empty list becomes
     * NoInteractions instead.
     */
    data class InteractionsSuccess(val interactions: List<InteractionsResultParams>) : InteractionsResult()
    data class InternetError(val throwable: Throwable) : InteractionsResult()
    data class GeneralError(val throwable: Throwable) : InteractionsResult()
    data object LoadingInteractions : InteractionsResult()
    data object NoInteractions : InteractionsResult()
}

/**
 * One interaction and the id of the section that shows it.
 */
data class InteractionsResultParams(
    val sectionId: String,
    val interaction: Interaction,
)
