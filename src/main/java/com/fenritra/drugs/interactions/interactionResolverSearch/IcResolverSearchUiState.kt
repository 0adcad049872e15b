/*
 * UI state for the resolver search screen: paged results, empty by default, plus a closeFragment
 * flag that defaults to false.
 */
package com.fenritra.drugs.interactions.interactionResolverSearch

import androidx.paging.PagingData
import com.fenritra.drugs.views.nextViews.INextView

data class  IcResolverSearchUiState(
    val interactionsSearchData: PagingData<INextView> = PagingData.empty(),
    val closeFragment: Boolean = false,
)
