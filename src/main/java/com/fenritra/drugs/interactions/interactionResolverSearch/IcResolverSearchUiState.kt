package com.fenritra.drugs.interactions.interactionResolverSearch

import Ba.L_2
import F2.h_2
import paging.Q0_2
import paging.R0_2
import paging.b0_2

/**
 * closeFragment starts false, and the screen stays until state sets it.
 */
data class  IcResolverSearchUiState(
    val interactionsSearchData: R0_2 = R0_2(h_2(2, b0_2(L_2.d)), R0_2.e, R0_2.f, Q0_2.d),
    val closeFragment: Boolean = false,
)
