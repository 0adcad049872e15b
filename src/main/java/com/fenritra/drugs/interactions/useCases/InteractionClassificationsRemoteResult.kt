/*
 * Describes the states of a remote classifications fetch: Loading, a Result holding an
 * InteractionLegend, or internet and general errors carrying their Throwable.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.interactions.interactionsLegend.InteractionLegend

sealed class InteractionClassificationsRemoteResult {
    data object Loading : InteractionClassificationsRemoteResult()
    /**
     * Plain class, so its equality and toString come from Any rather than from the legend it
     * holds.
     */
    class Result(val interactionDetailsResultParams: InteractionLegend) : InteractionClassificationsRemoteResult()
    data class InternetError(val throwable: Throwable) : InteractionClassificationsRemoteResult()
    data class GeneralError(val throwable: Throwable) : InteractionClassificationsRemoteResult()
}
