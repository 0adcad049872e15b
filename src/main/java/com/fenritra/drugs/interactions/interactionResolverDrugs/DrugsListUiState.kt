/*
 * Immutable drug-list screen state whose defaults hide the continue button and leave sections
 * unset.
 */
package com.fenritra.drugs.interactions.interactionResolverDrugs

import com.fenritra.drugs.views.adapters.ISection

data class DrugsListUiState(
    val showContinueButton: Boolean = false,
    val sections: List<ISection>? = null,
)
