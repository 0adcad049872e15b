package com.fenritra.drugs.interactions.confirmReplacement

import com.fenritra.drugs.views.adapters.ISection

/**
 * The confirm screen's list; null until it is built.
 */
data class InteractionsConfirmUiState(
    val sections: List<ISection>? = null,
)
