/*
 * Holds the legend screen's sections; null means none are available yet.
 */
package com.fenritra.drugs.interactions.interactionsLegend

import com.fenritra.drugs.views.adapters.ISection

data class InteractionsLegendUiState(
    val sections: List<ISection>? = null,
)
