/*
 * Saves one item to the user's list, refusing new items once MAX_SAVED_RESULTS items are already
 * saved.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.interactions.InteractionBase
import com.fenritra.drugs.interactions.domain.InteractionsRepository

class SaveIxDrugUseCase(private val interactionsRepository: InteractionsRepository) {

    /**
     * Adds the item to the user's list unless the list is full. An item that is already in the
     * list does not count against the limit.
     */
    suspend operator fun invoke(interactionBase: InteractionBase): SaveDrugUseCaseResult {
        // The saved check runs first, so the count is read only for new ix ids. With 20 items
        // saved, a new id is refused, while an id that is already saved is passed to the
        // repository again.
        if (!interactionsRepository.isIxIdSaved(interactionBase.ixId) &&
            interactionsRepository.getNumOfSavedResults() >= MAX_SAVED_RESULTS
        ) {
            return SaveDrugUseCaseResult.MaxDrugsSavedError
        }
        interactionsRepository.saveInteractionsResult(interactionBase)
        return SaveDrugUseCaseResult.Success
    }

    companion object {
        const val MAX_SAVED_RESULTS = 20
    }
}
