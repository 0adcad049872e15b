package com.fenritra.drugs.interactions.interactionAlternatives

import com.fenritra.drugs.views.adapters.ISection

/**
 * The alternatives screen's list; null until the view model is subscribed.
 */
data class InteractionsResolverAlternativesUiState(
    val sections: List<ISection>? = null,
)
