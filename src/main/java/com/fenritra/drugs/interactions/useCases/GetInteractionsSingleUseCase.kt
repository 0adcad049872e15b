/*
 * Asks the repository which interactions one candidate would have with the user's drugs and
 * ingredients, and turns the repository's nullable success into a definite result. The IO
 * dispatcher goes to the base use case; run only maps the repository's answer.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.extensions.either
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.interactions.domain.InteractionsRepository
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.interactions.interactionsTab.Interactions
import com.fenritra.drugs.useCases.EitherToSuspendingUseCase
import com.fenritra.drugs.useCases.UseCaseParams
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The interactions one candidate (a drug or an active ingredient) would have with the rest of the
 * user's list.
 */
class GetInteractionsSingleUseCase(
    private val interactionsRepository: InteractionsRepository,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
) : EitherToSuspendingUseCase<GetInteractionsSingleUseCase.Params, Interactions>(ioDispatcher) {

    /**
     * Failures pass through unchanged, while a successful but null answer becomes a NotFoundError
     * with an EmptyResponse cause, so Right always holds a non-null Interactions.
     */
    override suspend fun run(params: Params): Either<Failure, Interactions> =
        interactionsRepository.getInteractionsSingle(
            params.drugId,
            params.aiId,
            params.drugs,
            params.ingredients,
            params.token,
        ).either(
            { Either.Left(it) },
            { if (it == null) Either.Left(Failure.NotFoundError(EmptyResponse())) else Either.Right(it) },
        )

    data class Params(
        val drugId: String?,
        val aiId: String?,
        val drugs: List<String>,
        val ingredients: List<String>,
        val token: String,
    ) : UseCaseParams

    /**
     * Serves only to give NotFoundError a distinct cause for the null case.
     */
    class EmptyResponse : Throwable()
}
