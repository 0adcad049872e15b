/*
 * Fetches one drug by its ix id and folds the repository's Either into an
 * InteractionDrugRemoteResult, so callers branch on found, unknown or failed instead of handling a
 * Failure.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.extensions.either
import com.fenritra.drugs.interactions.domain.InteractionsRepository
import com.fenritra.drugs.interactions.exceptions.Failure

class GetInteractionDrugFromRemoteByIxIdUseCase(private val interactionsRepository: InteractionsRepository) {

    /**
     * A drug the service does not know gives NoDrug; any other failure gives InternetError.
     */
    suspend operator fun invoke(ixId: String): InteractionDrugRemoteResult =
        interactionsRepository.getInteractionDrug(ixId).either(
            { failure ->
                if (failure is Failure.NotFoundError) {
                    InteractionDrugRemoteResult.NoDrug
                } else {
                    // Every other failure lands here, not only network ones, and its cause is
                    // dropped because InternetError is an object.
                    InteractionDrugRemoteResult.InternetError
                }
            },
            { InteractionDrugRemoteResult.Result(it) },
        )
}
