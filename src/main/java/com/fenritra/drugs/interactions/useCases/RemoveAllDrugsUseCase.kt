/*
 * Clears the user's whole list of saved results through the repository in a single call.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.interactions.domain.InteractionsRepository

class RemoveAllDrugsUseCase(private val interactionsRepository: InteractionsRepository) {
    suspend operator fun invoke() {
        interactionsRepository.removeAllSavedResults()
    }
}
