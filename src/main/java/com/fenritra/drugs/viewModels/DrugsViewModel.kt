/*
 * Holds the state of the drug search screen: eight private mutable flows are merged into a single
 * `uiState` that the UI observes while subscribed. A search query goes to the repository, either
 * through the API or the local database, and comes back as paged results. Those pages get a footer
 * and are mapped into next views before being published as `searchData`. The repository calls back
 * into this class to report loading and to report autocorrect or previous-result messages, which
 * are shown as info sections in `drugInfo`. Favorite and recent drugs are read separately and
 * turned into list sections.
 */
package com.fenritra.drugs.viewModels

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertFooterItem
import androidx.paging.map
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.analytics.MixpanelAnalytics
import com.fenritra.drugs.contentProvider.AdContentProvider
import com.fenritra.drugs.data.model.toDrugNextView
import com.fenritra.drugs.data.repository.DrugRepository
import com.fenritra.drugs.data.repository.UIPaginationModel
import com.fenritra.drugs.fragments.SectionWithHeaderButton
import com.fenritra.drugs.interactions.util.whileUiSubscribed
import com.fenritra.drugs.network.entity.DrugSearchResultAutocorrect
import com.fenritra.drugs.views.adapters.ISection
import com.fenritra.drugs.views.adapters.Section
import com.fenritra.drugs.views.adapters.SectionWithFooter
import com.fenritra.drugs.views.items.PlaceholderItem
import com.fenritra.drugs.views.nextViews.ClickableFooterNextView
import com.fenritra.drugs.views.nextViews.DrugNextView
import com.fenritra.drugs.views.nextViews.DrugOpenLocation
import com.fenritra.drugs.views.nextViews.DrugsSearchNoResultsNextView
import com.fenritra.drugs.views.nextViews.DrugsSearchPreviousResultNextView
import com.fenritra.drugs.views.nextViews.INextView
import com.fenritra.drugs.views.nextViews.SpaceNextView
import com.fenritra.drugs.views.nextViews.TextNextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class DrugsViewModel(
    application: Application,
    private val drugRepository: DrugRepository,
    private val adContentProvider: AdContentProvider,
) : BaseAndroidViewModel(application) {

    private val _showSearch = MutableStateFlow(false)
    private val _isLoading = MutableStateFlow(false)
    private val _dbErrorState = MutableStateFlow<Throwable?>(null)
    private val _drugInfo = MutableStateFlow<List<ISection>?>(null)
    private val _adSections = MutableStateFlow<List<ISection>?>(null)
    private val _searchData = MutableStateFlow<PagingData<INextView>?>(null)
    private val _favoriteAndRecentDrugs = MutableStateFlow<List<ISection>?>(null)
    private val _noResults = MutableStateFlow(false)

    /**
     * The array form of `combine` is used because there are eight flows. Each index cast below
     * must match the position of its flow in the argument list, so reordering the arguments
     * without updating the indices would cast values to the wrong fields.
     */
    val uiState: StateFlow<DrugsUiState> = combine(
        _showSearch,
        _isLoading,
        _dbErrorState,
        _drugInfo,
        _adSections,
        _searchData,
        _favoriteAndRecentDrugs,
        _noResults,
    ) { values ->
        DrugsUiState(
            showSearch = values[0] as Boolean,
            isLoading = values[1] as Boolean,
            dbErrorState = values[2] as Throwable?,
            drugInfo = values[3] as List<ISection>?,
            ads = values[4] as List<ISection>?,
            searchData = values[5] as PagingData<INextView>?,
            favoriteAndRecentDrugs = values[6] as List<ISection>?,
            noResults = values[7] as Boolean,
        )
    }.stateIn(
        scope = viewModelScope,
        started = whileUiSubscribed,
        initialValue = DrugsUiState(),
    )

    /**
     * Holds the trimmed text of the latest search. It is read when search results are mapped and
     * when the info, no-results and previous-results messages are built.
     */
    var currentSearchQuery: String = ""

    /**
     * Only the newest search keeps collecting; `getDrugSearchResults` cancels this job before it
     * starts another one.
     */
    private var searchJob: Job? = null

    /**
     * Set only by the database-search callback. It is shown in the previous-results message, which
     * falls back to an empty string when no search has succeeded yet.
     */
    private var previousSuccessfulSearchQuery: String? = null
    /**
     * The load state stored by the last call to `canHideNoResultsInfo`, kept so the next call can
     * compare against it.
     */
    var previousCombinedLoadState: CombinedLoadStates? = null

    fun setNoResults(noResults: Boolean) {
        _noResults.value = noResults
    }

    /**
     * Ad sections change only when the provider returns a section. A null result leaves whatever
     * ad list was emitted before.
     */
    fun updateAd(shouldRotateAd: Boolean = false) {
        viewModelScope.launch {
            adContentProvider.getSearchAdSection(shouldRotateAd)?.let {
                _adSections.emit(mutableListOf(it))
            }
        }
    }

    /**
     * The list always starts with the hidden-message section, so any previous suggestion or
     * previous-results message is replaced. When `showNoResults` is true, the no-results section
     * is added and the search results are cleared to an empty page set.
     */
    fun updateDrugsInfo(showNoResults: Boolean = false) {
        viewModelScope.launch {
            val drugsList = mutableListOf<ISection>()

            drugsList.add(hideInfoMessage())

            if (showNoResults) {
                drugsList.add(showNoResults())
                _searchData.emit(PagingData.empty())
            }
            _drugInfo.emit(drugsList)
        }
    }

    /**
     * Returns true only if neither the previously stored refresh state nor the current source
     * refresh state is an error. For example, the calls Error, Loading, NotLoading return false,
     * false, true, because the second call still sees the earlier error as previous. Every call
     * stores its argument, so results depend on the order of calls.
     */
    fun canHideNoResultsInfo(combinedLoadStates: CombinedLoadStates): Boolean {
        val previousRefresh = previousCombinedLoadState?.refresh
        val currentRefresh = combinedLoadStates.source.refresh

        val canHide = previousRefresh !is LoadState.Error && currentRefresh !is LoadState.Error
        previousCombinedLoadState = combinedLoadStates
        return canHide
    }

    fun getDrugSearchResults(searchQuery: String, isUsingApiSearch: Boolean) {
        // Cancelling first stops the earlier collection, so results for an old query cannot
        // overwrite results for the newer one.
        searchJob?.cancel()
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            currentSearchQuery = searchQuery.trim()
            _showSearch.value = !TextUtils.isEmpty(currentSearchQuery)

            // An empty query clears the results and returns without contacting either source.
            if (TextUtils.isEmpty(searchQuery)) {
                _searchData.emit(PagingData.empty())
                return@launch
            }

            // Both sources return paged models. Paging adds the footer after the last item once
            // the end of the list is loaded. `cachedIn` keeps the loaded pages in
            // `viewModelScope`, so a fresh collection can reuse them.
            val data = if (isUsingApiSearch) {
                getDrugApiResults(searchQuery)
            } else {
                getDrugDatabaseResults(searchQuery)
            }.map { pagingData ->
                pagingData.insertFooterItem(
                    item = UIPaginationModel.Footer(
                        UiText.ResourceText(
                            R.string.full_text_search_footer,
                        ),
                    ),
                )
            }.cachedIn(viewModelScope)

            // `collectLatest` drops mapping work on an older page set when a newer one arrives.
            // Search hits become drug views that are tagged as opened from search and added to
            // recents. The footer model becomes a plain text view.
            data.collectLatest { pagingData ->
                val nextViewsPagingData: PagingData<INextView> = pagingData.map { paginationModel ->
                    when (paginationModel) {
                        is UIPaginationModel.DrugFts -> {
                            // The autocorrected query from the paging model is passed through
                            // alongside the query the user typed.
                            paginationModel.drugFtsData.toDrugNextView(
                                query = currentSearchQuery,
                                openedFrom = DrugOpenLocation.SEARCH.value,
                                addToRecents = true,
                                autocorrectQuery = paginationModel.autocorrectQuery,
                            )
                        }

                        is UIPaginationModel.Footer -> {
                            TextNextView(paginationModel.uiText)
                        }
                    }
                }
                _searchData.emit(nextViewsPagingData)
            }
        }
    }
    /**
     * The two repository flows are collected one after the other in a single coroutine. Recents
     * are read only after the favorites collection returns, and the combined section list is
     * emitted only after both return. Each emission appends to the same `drugs` list.
     */
    fun getRecentAndFavoriteDrugs() {
        viewModelScope.launch {
            val drugs = arrayListOf<ISection>()

            drugRepository.getFavoriteDrugs()
                .catch { _dbErrorState.emit(it) }.collectLatest { favoriteList ->
                    val mixpanel = MixpanelAnalytics.getMixpanelAPI(getApplication())
                    mixpanel.identify(mixpanel.distinctId)
                    mixpanel.people.set("Number of favorite drugs", favoriteList.size)

                    val drugViews = mutableListOf<DrugNextView>()

                    if (favoriteList.isNotEmpty()) {
                        favoriteList.forEach {
                            drugViews.add(DrugNextView(it, DrugOpenLocation.FAVORITES.value))
                        }
                    }

                    // A favorites section is added only when there are favorites. Unlike recents,
                    // no placeholder is shown when the favorites list is empty.
                    if (drugViews.isNotEmpty()) {
                        drugs.add(
                            SectionWithHeaderButton(
                                identifier = "favorite_drugs",
                                items = drugViews.toList(),
                                titleId = R.string.favorite_drugs_section_title,
                                buttonTextId = R.string.show_all,
                            ),
                        )
                    }
                }

            drugRepository.getRecentDrugs()
                .catch { _dbErrorState.emit(it) }.collectLatest { recentList ->
                    if (recentList.isEmpty()) {
                        // An empty recent list produces a placeholder section with an image and
                        // text in place of drug rows.
                        drugs.add(
                            Section(
                                identifier = "recent_drugs_placeholder",
                                nextViews = mutableListOf(PlaceholderItem(R.string.recent_drugs_placeholder_text, R.drawable.placeholder_recents)),
                                titleId = R.string.recent_drugs_section_title,
                            ),
                        )
                    } else {
                        val drugViews = mutableListOf<DrugNextView>()
                        recentList.forEach {
                            drugViews.add(DrugNextView(it, DrugOpenLocation.RECENTS.value))
                        }
                        drugs.add(
                            SectionWithHeaderButton(
                                identifier = "recent_Drugs",
                                items = drugViews.toList(),
                                titleId = R.string.recent_drugs_section_title,
                                buttonTextId = R.string.show_all,
                            ),
                        )
                    }
                }
            _favoriteAndRecentDrugs.emit(drugs)
        }
    }

    /**
     * The API search reports autocorrect data through `showSuggestions` and reports progress
     * through `showLoading`.
     */
    private suspend fun getDrugApiResults(query: String): Flow<PagingData<UIPaginationModel>> {
        CrashAnalytics.log("Drugs search: getDrugApiResults")

        return drugRepository.getDrugSearchApiResults(
            query = query,
            updateMessageData = this@DrugsViewModel::showSuggestions,
            updateLoadingState = this@DrugsViewModel::showLoading,
        )
    }

    /**
     * The database search also records the last query that returned results, and it reports
     * whether older results are being shown through `showPreviousResults`.
     */
    private suspend fun getDrugDatabaseResults(query: String): Flow<PagingData<UIPaginationModel>> {
        CrashAnalytics.log("Drugs search: getDrugDatabaseResults")

        return drugRepository.getDrugSearchDatabaseResults(
            query = query,
            updateSuccessfulQuery = this@DrugsViewModel::savePreviousSuccessfulSearch,
            updateMessageData = this@DrugsViewModel::showPreviousResults,
            updateLoadingState = this@DrugsViewModel::showLoading,
        )
    }

    //
    // Utility Methods
    //

    private fun savePreviousSuccessfulSearch(query: String) {
        previousSuccessfulSearchQuery = query
    }

    /**
     * These callbacks are plain, non-suspending functions, so emitting happens in a coroutine
     * launched on `viewModelScope`.
     */
    private fun showLoading(isLoading: Boolean) {
        viewModelScope.launch {
            _isLoading.emit(isLoading)
        }
    }

    /**
     * A null autocorrect hides the message. An autocorrect with no suggestions shows the typed
     * query next to the corrected one, using an empty string when the corrected query is null.
     * Otherwise a suggestions section is built whose footer uses the singular string for exactly
     * one suggestion and the plural string for more. For example, with ["a", "b"] the plural
     * string is used with both values as format arguments.
     */
    private fun showSuggestions(autocorrect: DrugSearchResultAutocorrect?) {
        viewModelScope.launch {
            val messageToShow = if (autocorrect == null) {
                hideInfoMessage()
            } else {
                if (autocorrect.suggestions.isEmpty()) {
                    ShowInfoMessages.PreviousResults.getTextInfo(
                        UiText.ResourceText(R.string.search_result_info_text, currentSearchQuery, autocorrect.autocorrectedQuery ?: ""),
                    )
                } else {
                    ShowInfoMessages.ResultWithSuggestions.getTextInfo(
                        UiText.ResourceText(R.string.search_result_info_text, currentSearchQuery, autocorrect.autocorrectedQuery ?: ""),
                        UiText.ResourceText(
                            if (autocorrect.suggestions.size == 1) R.string.search_suggestion else R.string.search_suggestions,
                            *autocorrect.suggestions.toTypedArray(),
                        ),
                    )
                }
            }
            _drugInfo.emit(mutableListOf(messageToShow))
        }
    }

    /**
     * True shows the typed query next to the last query that succeeded. False replaces the message
     * with the hidden section.
     */
    private fun showPreviousResults(showPreviousResults: Boolean) {
        viewModelScope.launch {
            val message = if (showPreviousResults) {
                mutableListOf(
                    ShowInfoMessages.PreviousResults.getTextInfo(
                        UiText.ResourceText(
                            R.string.search_result_info_text,
                            currentSearchQuery,
                            previousSuccessfulSearchQuery.orEmpty(),
                        ),
                    ),
                )
            } else {
                mutableListOf(hideInfoMessage())
            }

            _drugInfo.emit(message)
        }
    }

    /**
     * The no-results message is built with the current trimmed query as its format argument.
     */
    private fun showNoResults(): ISection = ShowInfoMessages.NoResults.getTextInfo(
        UiText.ResourceText(R.string.search_no_results_available, currentSearchQuery),
    )

    private fun hideInfoMessage() = ShowInfoMessages.HideInfoMessage.getTextInfo()

    /**
     * Returns a zero-height spacer section. It is built the same way as the hidden message but has
     * its own identifier.
     */
    fun emptySection(): ISection = ShowInfoMessages.EmptySection.getTextInfo()

    /**
     * Each object builds one info section for the search screen. `NoResults`, `PreviousResults`
     * and `ResultWithSuggestions` require a non-null `attachedMessage` and throw without one.
     * `ResultWithSuggestions` also needs at least one additional text, which it uses as the
     * footer. `HideInfoMessage` and `EmptySection` ignore their arguments and produce a zero-size
     * spacer with no separator.
     */
    sealed class ShowInfoMessages {
        abstract fun getTextInfo(attachedMessage: UiText? = null, vararg additionalTexts: UiText): ISection

        data object NoResults : ShowInfoMessages() {
            override fun getTextInfo(
                attachedMessage: UiText?,
                vararg additionalTexts: UiText,
            ): ISection = Section(
                identifier = "no_results",
                nextViews = mutableListOf(DrugsSearchNoResultsNextView(attachedMessage!!)),
                showTopSeparator = true,
            )
        }

        data object HideInfoMessage : ShowInfoMessages() {
            override fun getTextInfo(
                attachedMessage: UiText?,
                vararg additionalTexts: UiText,
            ): ISection = Section(identifier = "hide_info_message", nextViews = mutableListOf(SpaceNextView(0)), showTopSeparator = false)
        }

        data object PreviousResults : ShowInfoMessages() {
            override fun getTextInfo(
                attachedMessage: UiText?,
                vararg additionalTexts: UiText,
            ): ISection = Section(
                identifier = "showing_previous_result",
                nextViews = mutableListOf(DrugsSearchPreviousResultNextView(attachedMessage!!)),
                showTopSeparator = true,
            )
        }

        data object ResultWithSuggestions : ShowInfoMessages() {
            override fun getTextInfo(
                attachedMessage: UiText?,
                vararg additionalTexts: UiText,
            ): ISection = SectionWithFooter(
                identifier = "suggestions",
                nextViews = mutableListOf(DrugsSearchPreviousResultNextView(attachedMessage!!)),
                showTopSeparator = true,
                footerElement = ClickableFooterNextView(additionalTexts[0]),
            )
        }

        data object EmptySection : ShowInfoMessages() {
            override fun getTextInfo(
                attachedMessage: UiText?,
                vararg additionalTexts: UiText,
            ): ISection = Section(identifier = "empty_section", nextViews = mutableListOf(SpaceNextView(0)), showTopSeparator = false)
        }
    }
}
