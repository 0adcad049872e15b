/*
 * Immutable holder of resolver screen sections; null means none mapped yet.
 */
package com.fenritra.drugs.interactions.interactionResolver

import com.fenritra.drugs.views.adapters.ISection

data class InteractionsResolverUiState(
    val sections: List<ISection>? = null,
)
