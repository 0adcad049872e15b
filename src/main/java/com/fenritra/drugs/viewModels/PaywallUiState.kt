package com.fenritra.drugs.viewModels

import com.fenritra.drugs.views.adapters.ISection

/**
 * What the paywall shows of the offerings: the subscription sections, null until they are fetched.
 */
data class PaywallUiState(
    val sections: ArrayList<ISection>? = null,
)
