package com.fenritra.drugs.interactions.interactionDetails

import com.fenritra.drugs.views.adapters.ISection

/**
 * The details screen's list; null until the first result arrives.
 */
data class InteractionDetailsScreenUiState(
    val sections: List<ISection>? = null,
)
