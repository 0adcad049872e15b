/*
 * Fetches alternative suggestions for replacing a drug or active ingredient, given the current
 * drug and ingredient ids, with the injected IO dispatcher handed to the base use case. It
 * succeeds only when at least one suggestion comes back.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.extensions.either
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.interactions.domain.InteractionsRepository
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.interactions.interactionAlternatives.InteractionAlternatives
import com.fenritra.drugs.useCases.EitherToSuspendingUseCase
import com.fenritra.drugs.useCases.UseCaseParams
import kotlinx.coroutines.CoroutineDispatcher

class GetInteractionResolverSuggestionsUseCase(
    private val interactionsRepository: InteractionsRepository,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
) : EitherToSuspendingUseCase<GetInteractionResolverSuggestionsUseCase.Params, InteractionAlternatives>(
    ioDispatcher,
) {

    /**
     * Arguments go to the repository in a different order from the Params declaration, with the
     * access token last. Repository failures pass through unchanged as Left.
     */
    override suspend fun run(params: Params): Either<Failure, InteractionAlternatives> =
        interactionsRepository.getInteractionsSuggestions(
            params.replacingDrugIxId,
            params.replacingActiveIngredientIxId,
            params.drugIxIds,
            params.activeIngredientIxIds,
            params.accessToken,
        ).either(
            { Either.Left(it) },
            // Missing or empty suggestions are reported as not found
            { alternatives ->
                if (alternatives?.suggestions?.isNotEmpty() == true) {
                    Either.Right(alternatives)
                } else {
                    // For example, suggestions = emptyList() makes isNotEmpty() false. A null
                    // result or null suggestions makes the safe-call chain null, and null == true
                    // is false. Both cases land here.
                    Either.Left(Failure.NotFoundError(EmptyResponse()))
                }
            },
        )

    /**
     * Either replacing id may be null, and the id lists are forwarded as given.
     */
    data class Params(
        val replacingDrugIxId: String?,
        val replacingActiveIngredientIxId: String?,
        val drugIxIds: List<String>,
        val activeIngredientIxIds: List<String>,
        val accessToken: String,
    ) : UseCaseParams

    class EmptyResponse : Throwable()
}
