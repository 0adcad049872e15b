/*
 * Removes a search result from the saved list by first converting the row's view to an
 * InteractionBase, the form that the repository stores and removes.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.interactions.InteractionSearchResultView
import com.fenritra.drugs.interactions.domain.InteractionsRepository
import com.fenritra.drugs.interactions.toInteractionBase

class RemoveDrugUseCase(private val interactionsRepository: InteractionsRepository) {
    suspend operator fun invoke(interactionSearchResultView: InteractionSearchResultView) {
        interactionsRepository.removeInteractionsResult(interactionSearchResultView.toInteractionBase())
    }
}
