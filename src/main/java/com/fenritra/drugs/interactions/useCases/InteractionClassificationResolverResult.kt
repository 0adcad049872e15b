/*
 * Models the states of loading resolver classification data: Loading, a Result carrying the
 * legend, or an internet or general error wrapping its Throwable.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.interactions.interactionsResolverLegend.InteractionResolverLegend

sealed class InteractionClassificationResolverResult {
    data object Loading : InteractionClassificationResolverResult()
    /**
     * Result is a plain class, so two instances compare by identity, unlike the data-class error
     * cases.
     */
    class Result(val interactionResolverLegend: InteractionResolverLegend) : InteractionClassificationResolverResult()
    data class InternetError(val throwable: Throwable) : InteractionClassificationResolverResult()
    data class GeneralError(val throwable: Throwable) : InteractionClassificationResolverResult()
}
