package com.fenritra.drugs.interactions.useCases

import cb.i_2

import com.fenritra.drugs.interactions.domain.InteractionsRepository

class GetSavedInteractionsResultsUseCase(private val interactionsRepository: InteractionsRepository) {
    /**
     * Not suspending; returns the repository's saved results as they come.
     */
    operator fun invoke(): i_2 {
        return interactionsRepository.getSavedInteractionResults()
    }
}
