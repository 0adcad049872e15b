/*
 * Returns the active ingredients saved in the user's list, exactly as the repository gives them,
 * with no further filtering.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.interactions.InteractionBase
import com.fenritra.drugs.interactions.domain.InteractionsRepository

class GetSavedActiveIngredientsUseCase(private val interactionsRepository: InteractionsRepository) {
    suspend operator fun invoke(): List<InteractionBase> = interactionsRepository.getSavedActiveIngredients()
}
