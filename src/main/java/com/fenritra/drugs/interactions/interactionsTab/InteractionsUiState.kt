package com.fenritra.drugs.interactions.interactionsTab

import com.fenritra.drugs.views.adapters.ISection

/**
 * The interactions tab's list; null until the first result arrives.
 */
data class InteractionsUiState(
    val sections: List<ISection>? = null,
)
