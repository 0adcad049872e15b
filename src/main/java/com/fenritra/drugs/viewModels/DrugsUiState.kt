/*
 * Holds one immutable snapshot of UI state for drug info, ads, favourite and recent drugs and
 * paged search results; every field has a default, so DrugsUiState() means not loading, no error
 * and no data.
 */
package com.fenritra.drugs.viewModels

import com.fenritra.drugs.views.adapters.ISection
import androidx.paging.PagingData
import com.fenritra.drugs.views.nextViews.INextView

data class DrugsUiState(
  val showSearch: Boolean = false,
  val isLoading: Boolean = false,
  val dbErrorState: Throwable? = null,
  val drugInfo: List<ISection>? = null,
  val ads: List<ISection>? = null,
  val favoriteAndRecentDrugs: List<ISection>? = null,
  val searchData: PagingData<INextView>? = null,
  val noResults: Boolean = false,
)
