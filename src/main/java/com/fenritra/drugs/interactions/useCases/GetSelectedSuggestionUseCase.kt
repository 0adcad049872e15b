/*
 * Keeps the chosen suggestion privately. Call invoke(suggestion) before invoke(), since reading
 * with no value stored, or after storing null, throws.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionCommon

class GetSelectedSuggestionUseCase {
    private var suggestion: InteractionCommon? = null
    operator fun invoke(): InteractionCommon {
        return suggestion!!
    }
    operator fun invoke(suggestion: InteractionCommon?): InteractionCommon? {
        this.suggestion = suggestion
        return suggestion
    }
}
