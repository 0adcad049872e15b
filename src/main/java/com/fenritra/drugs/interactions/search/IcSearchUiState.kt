package com.fenritra.drugs.interactions.search

import Ba.L_2

import F2.h_2

import paging.Q0_2
import paging.R0_2
import paging.b0_2

import com.fenritra.drugs.views.nextViews.INextView

/**
 * The default lets this state be created before any search results exist.
 */
data class IcSearchUiState(
    val interactionsSearchData: R0_2<INextView> = R0_2(
        h_2(2, b0_2(L_2.d)),
        R0_2.e,
        R0_2.f,
        Q0_2.d,
    ),
)
