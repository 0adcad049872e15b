/*
 * Deletes the saved entry with the given ix id through the repository, without reporting whether
 * such an entry existed.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.interactions.domain.InteractionsRepository

class RemoveDrugByIxIdUseCase(private val interactionsRepository: InteractionsRepository) {
    suspend operator fun invoke(ixId: String) {
        interactionsRepository.deleteByIxIdSaved(ixId)
    }
}
