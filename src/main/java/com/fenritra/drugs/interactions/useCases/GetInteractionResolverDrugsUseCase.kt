/*
 * Fetches the drugs that can resolve an interaction, with the injected IO dispatcher handed to the
 * base use case, and folds the repository result into an Either whose success side is never a null
 * list.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.extensions.either
import com.fenritra.drugs.extensions.isNull
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.interactions.domain.InteractionsRepository
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionResolverDrug
import com.fenritra.drugs.useCases.EitherToSuspendingUseCase
import com.fenritra.drugs.useCases.UseCaseParams
import kotlinx.coroutines.CoroutineDispatcher

class GetInteractionResolverDrugsUseCase(
    private val interactionsRepository: InteractionsRepository,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
) : EitherToSuspendingUseCase<GetInteractionResolverDrugsUseCase.Params, List<InteractionResolverDrug>>(
    ioDispatcher,
) {

    /**
     * Passes the token, uuid and both optional replacing ids to the repository in that order.
     * Repository failures pass through unchanged as Left, and only the success value is inspected.
     */
    override suspend fun run(params: Params): Either<Failure, List<InteractionResolverDrug>> =
        interactionsRepository.getInteractionResolverDrugs(
            params.accessToken,
            params.uuid,
            params.replacingDugIxId,
            params.replacingActiveIngredientIxId,
        ).either(
            { Either.Left(it) },
            // A missing list is reported as not found
            {
                if (it.isNull()) {
                    Either.Left(Failure.NotFoundError(EmptyResponse()))
                } else {
                    // The non-null assertion rests on the check above. An empty list is not
                    // checked, so it still succeeds as Right(emptyList()).
                    Either.Right(it!!)
                }
            },
        )

    /**
     * Both replacing ids may be null and are forwarded without filtering.
     */
    data class Params(
        val accessToken: String,
        val uuid: String,
        val replacingDugIxId: String?,
        val replacingActiveIngredientIxId: String?,
    ) : UseCaseParams

    class EmptyResponse : Throwable()
}
