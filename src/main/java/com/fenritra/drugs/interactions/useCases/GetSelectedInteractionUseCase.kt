/*
 * Stores the selected Interaction. Setting it through invoke or through the public property has
 * the same effect, and invoke() throws while it is still null.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.interactions.interactionsTab.Interaction

class GetSelectedInteractionUseCase {
    var interaction: Interaction? = null

    operator fun invoke(): Interaction {
        return interaction!!
    }

    operator fun invoke(interaction: Interaction?): Interaction? {
        this.interaction = interaction
        return interaction
    }
}
