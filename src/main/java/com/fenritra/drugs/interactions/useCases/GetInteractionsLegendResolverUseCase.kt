/*
 * Loads the resolver legend as a cold flow: each collection emits Loading, then makes one
 * repository call. Its Either becomes a Result on success, an InternetError for a network failure,
 * or a GeneralError for anything else.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.extensions.either
import com.fenritra.drugs.interactions.domain.InteractionsRepository
import com.fenritra.drugs.interactions.exceptions.Failure
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetInteractionsLegendResolverUseCase(private val interactionsRepository: InteractionsRepository) {

    /**
     * Emits Loading, then the resolver legend or the error.
     */
    operator fun invoke(accessToken: String): Flow<InteractionClassificationResolverResult> = flow {
        // Sent before the repository call, so collectors can show progress while that call
        // suspends.
        emit(InteractionClassificationResolverResult.Loading)
        emit(
            interactionsRepository.getInteractionsResolverLegend(accessToken).either(
                { failure ->
                    if (failure is Failure.NetworkError) {
                        InteractionClassificationResolverResult.InternetError(failure)
                    } else {
                        // Keeps the original failure as the error's cause.
                        InteractionClassificationResolverResult.GeneralError(failure)
                    }
                },
                { InteractionClassificationResolverResult.Result(it) },
            ),
        )
    }
}
