package com.fenritra.drugs.viewModels

import com.fenritra.drugs.views.adapters.ISection

/**
 * What the subscription picker shows: the subscription sections, null until they are fetched.
 */
data class SubscriptionsUiState(
    val sections: MutableList<ISection>? = null,
)
