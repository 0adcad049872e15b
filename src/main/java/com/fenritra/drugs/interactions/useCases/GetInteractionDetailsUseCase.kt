/*
 * Wraps the article fetch for one interaction in a cold Flow that first emits a loading state and
 * then exactly one success or error result. handleFailure and handleSuccess fold the repository's
 * Either into that result. Nothing is requested until the flow is collected, and each collection
 * fetches again.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.extensions.either
import com.fenritra.drugs.interactions.domain.InteractionsRepository
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.interactions.interactionDetails.InteractionArticle
import com.fenritra.drugs.interactions.interactionsTab.Interaction

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetInteractionDetailsUseCase(
    private val interactionsRepository: InteractionsRepository,
) {
    /**
     * Only NetworkError is reported as an internet problem; every other failure becomes
     * GeneralError.
     */
    private fun handleFailure(failure: Failure): InteractionDetailsResult {
        return if (failure is Failure.NetworkError) {
            InteractionDetailsResult.InternetError(failure)
        } else { InteractionDetailsResult.GeneralError(failure) }
    }

    private fun handleSuccess(
        interaction: Interaction,
        article: InteractionArticle,
    ): InteractionDetailsResult {
        // The article's articles and references are returned alongside the interaction that was
        // passed in.
        return InteractionDetailsResult.InteractionDetailsSuccess(
            InteractionDetailsResultParams(
                interaction,
                article.articles,
                article.references,
            ),
        )
    }

    operator fun invoke(accessToken: String, interaction: Interaction): Flow<InteractionDetailsResult> = flow {
        emit(InteractionDetailsResult.LoadingInteractionDetails())
        emit(
            interactionsRepository.getArticle(accessToken, interaction.article.id)
                .either(
                    { handleFailure(it) },
                    { handleSuccess(interaction, it) },
                ),
        )
    }
}
