/*
 * Loads the checker's legend as a cold flow, so every collection repeats the request. The
 * repository's Either becomes a Result on success; on failure it becomes InternetError or
 * GeneralError, depending on whether the failure was a NetworkError.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.extensions.either
import com.fenritra.drugs.interactions.domain.InteractionsRepository
import com.fenritra.drugs.interactions.exceptions.Failure
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetInteractionsLegendUseCase(private val interactionsRepository: InteractionsRepository) {

    /**
     * Emits Loading, then the legend or the error.
     */
    operator fun invoke(accessToken: String): Flow<InteractionClassificationsRemoteResult> = flow {
        // Emitted before the call suspends, so a collector sees Loading first even when the call
        // fails at once.
        emit(InteractionClassificationsRemoteResult.Loading)
        emit(
            interactionsRepository.getInteractionsLegend(accessToken).either(
                { failure ->
                    if (failure is Failure.NetworkError) {
                        InteractionClassificationsRemoteResult.InternetError(failure)
                    } else {
                        InteractionClassificationsRemoteResult.GeneralError(failure)
                    }
                },
                { InteractionClassificationsRemoteResult.Result(it) },
            ),
        )
    }
}
