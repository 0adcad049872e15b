/*
 * Returns the drugs saved in the user's list straight from the repository, with no mapping or
 * filtering.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.interactions.InteractionBase
import com.fenritra.drugs.interactions.domain.InteractionsRepository

class GetSavedDrugsUseCase(private val interactionsRepository: InteractionsRepository) {
    suspend operator fun invoke(): List<InteractionBase> = interactionsRepository.getSavedDrugs()
}
