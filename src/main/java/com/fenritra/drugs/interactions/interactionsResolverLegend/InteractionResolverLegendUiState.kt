/*
 * Holds the list of sections shown on screen; it defaults to null rather than an empty list.
 */
package com.fenritra.drugs.interactions.interactionsResolverLegend

import com.fenritra.drugs.views.adapters.ISection

data class InteractionResolverLegendUiState(
    val sections: List<ISection>? = null,
)
