package com.fenritra.drugs.viewModels

import com.fenritra.drugs.views.adapters.ISection
import paging.SearchData

/**
 * Every field has a default, so DrugsUiState() gives an idle state with no error.
 */
data class DrugsUiState(
  val showSearch: Boolean = false,
  val isLoading: Boolean = false,
  val dbErrorState: Throwable? = null,
  val drugInfo: List<ISection>? = null,
  val ads: List<ISection>? = null,
  val favoriteAndRecentDrugs: List<ISection>? = null,
  val searchData: SearchData? = null,
  val noResults: Boolean = false,
)
