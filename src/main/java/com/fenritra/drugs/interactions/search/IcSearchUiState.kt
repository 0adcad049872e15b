/*
 * UI state for interaction search, whose paged results start as empty paging data.
 */
package com.fenritra.drugs.interactions.search

import androidx.paging.PagingData

import com.fenritra.drugs.views.nextViews.INextView

data class IcSearchUiState(
    val interactionsSearchData: PagingData<INextView> = PagingData.empty(),
)
