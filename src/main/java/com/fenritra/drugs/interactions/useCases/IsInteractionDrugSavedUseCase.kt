/*
 * Asks the repository whether an item with this ix id is already in the user's list.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.interactions.domain.InteractionsRepository

class IsInteractionDrugSavedUseCase(private val interactionsRepository: InteractionsRepository) {
    suspend operator fun invoke(ixId: String): Boolean = interactionsRepository.isIxIdSaved(ixId)
}
