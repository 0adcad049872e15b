/*
 * Holds the selected InteractionItem in a public property. The one-argument invoke stores and
 * echoes it, while invoke() throws a NullPointerException while it is null.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.interactions.interactionsTab.InteractionItem

class GetSelectedInteractionItemUseCase {
    var interactionItem: InteractionItem? = null

    operator fun invoke(): InteractionItem {
        return interactionItem!!
    }

    operator fun invoke(interactionItem: InteractionItem?): InteractionItem? {
        this.interactionItem = interactionItem
        return interactionItem
    }
}
