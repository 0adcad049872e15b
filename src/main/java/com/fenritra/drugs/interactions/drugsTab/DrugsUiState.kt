package com.fenritra.drugs.interactions.drugsTab

import com.fenritra.drugs.views.adapters.ISection

/**
 * The items tab's list and the number of items in it; both null until the saved list is read.
 */
data class DrugsUiState(
    val sections: List<ISection>? = null,
    val numberOfDrugsAdded: Int? = null,
)
