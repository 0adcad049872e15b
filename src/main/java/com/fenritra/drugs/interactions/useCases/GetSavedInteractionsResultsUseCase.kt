/*
 * Returns the repository's Flow of saved interaction results as is, without mapping, filtering or
 * collecting it.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.interactions.InteractionBase
import kotlinx.coroutines.flow.Flow

import com.fenritra.drugs.interactions.domain.InteractionsRepository

class GetSavedInteractionsResultsUseCase(private val interactionsRepository: InteractionsRepository) {
    operator fun invoke(): Flow<List<InteractionBase>> {
        return interactionsRepository.getSavedInteractionResults()
    }
}
