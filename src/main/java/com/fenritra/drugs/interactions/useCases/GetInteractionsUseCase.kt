/*
 * Turns the repository's interactions flow into InteractionsResult values for the tab: one
 * LoadingInteractions first, then one result for every value the repository's flow emits. A
 * network failure becomes InternetError, any other failure becomes GeneralError, and an empty
 * success becomes NoInteractions.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.extensions.either
import com.fenritra.drugs.interactions.domain.InteractionsRepository
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.interactions.interactionsTab.Interactions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class GetInteractionsUseCase(private val interactionsRepository: InteractionsRepository) {

    private fun handleFailure(failure: Failure): InteractionsResult =
        if (failure is Failure.NetworkError) {
            InteractionsResult.InternetError(failure)
        } else {
            InteractionsResult.GeneralError(failure)
        }

    /**
     * Builds each interaction's section id from its two items' ix ids, in the order the service
     * sends them. Items 12 and 34 give interaction_12_34, while the same items sent as 34 and 12
     * would give interaction_34_12.
     */
    private fun handleSuccess(interactions: Interactions): InteractionsResult =
        if (interactions.interactions.isEmpty()) {
            InteractionsResult.NoInteractions
        } else {
            InteractionsResult.InteractionsSuccess(
                interactions.interactions.map {
                    InteractionsResultParams(
                        sectionId = "interaction_" + it.interactionItem1.ixId + "_" + it.interactionItem2.ixId,
                        interaction = it,
                    )
                },
            )
        }

    /**
     * Emits LoadingInteractions first, then the interactions between the given drugs and active
     * ingredients, in the order the service gives them, or the error.
     */
    operator fun invoke(
        accessToken: String,
        drugIds: List<String>,
        ingredientIds: List<String>,
    ): Flow<InteractionsResult> = flow {
        emit(InteractionsResult.LoadingInteractions)
        // emitAll keeps this flow open for as long as the repository's flow runs, so later
        // repository values also reach collectors.
        emitAll(
            interactionsRepository.getInteractions(accessToken, drugIds, ingredientIds).map {
                it.either({ failure -> handleFailure(failure) }, { interactions -> handleSuccess(interactions) })
            },
        )
    }
}
