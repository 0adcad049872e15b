/*
 * Runs a paged search for drugs or active ingredients in the interaction resolver and saves a
 * picked result together with its interactions. Setting currentSearchQuery calls getSearchResults,
 * which cancels the previous search job and streams result pages, each item wrapped with the
 * query, into a flow that uiState combines with a close flag. Saving a result loads the saved
 * drugs and ingredients in parallel, requests interactions between the picked result and them,
 * stores the outcome and raises the close flag. If the request fails, the exception is logged and
 * the error callback runs instead. Removing a result deletes it from the saved results by its
 * ixId.
 */
package com.fenritra.drugs.interactions.interactionResolverSearch

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.interactions.InteractionBase
import com.fenritra.drugs.interactions.InteractionSearchResultView
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.interactions.interactionResolverDrugs.toInteractionResolverCommon
import com.fenritra.drugs.interactions.interactionsTab.InteractionItem
import com.fenritra.drugs.interactions.useCases.GetInteractionsSingleUseCase
import com.fenritra.drugs.interactions.useCases.GetResolverSearchPaginationFlowUseCase
import com.fenritra.drugs.interactions.useCases.GetResolverSearchSavedResultsFlowUseCase
import com.fenritra.drugs.interactions.useCases.GetSavedActiveIngredientsUseCase
import com.fenritra.drugs.interactions.useCases.GetSavedDrugsUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionItemUseCase
import com.fenritra.drugs.interactions.util.whileUiSubscribed
import com.fenritra.drugs.interactions.views.InteractionSearchResultNextView
import com.fenritra.drugs.useCases.UseCaseResult
import com.fenritra.drugs.viewModels.BaseViewModel
import com.fenritra.drugs.views.nextViews.INextView
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every collaborator is passed in. Search collection and the save work run on ioDispatcher, while
 * closing and removing use the scope's default dispatcher.
 */
class InteractionResolverSearchViewModel(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val getResolverSearchPaginationFlowUseCase: GetResolverSearchPaginationFlowUseCase,
    private val getResolverSearchSavedResultsFlowUseCase: GetResolverSearchSavedResultsFlowUseCase,
    private val getInteractionsSingleUseCase: GetInteractionsSingleUseCase,
    private val getSavedDrugsUseCase: GetSavedDrugsUseCase,
    private val getSavedActiveIngredientsUseCase: GetSavedActiveIngredientsUseCase,
    private val getSelectedInteractionItemUseCase: GetSelectedInteractionItemUseCase
) : BaseViewModel(){


    /**
     * Starts empty, so the list shows nothing until a non-empty query is set.
     */
    private val _interactionsSearchData = MutableStateFlow<PagingData<INextView>>(PagingData.empty())

    /**
     * Set to true by closeSearch or after a successful save; no code in this class sets it back to
     * false.
     */
    private val _closeFragmentData = MutableStateFlow(false)
    /**
     * Emits a new state whenever either flow changes. The whileUiSubscribed policy decides how
     * long upstream collection lasts without observers, and a default state is shown until the
     * first emission.
     */
    val uiState: StateFlow<IcResolverSearchUiState> = combine(
        _interactionsSearchData,
        _closeFragmentData
    ){
            interactionsSearchData,
            closeFragmentData -> IcResolverSearchUiState(
            interactionsSearchData,
            closeFragmentData
        )
    }.stateIn(
        viewModelScope,
        whileUiSubscribed,
        IcResolverSearchUiState()
    )

    /**
     * Each assignment reruns the search, even if the text is unchanged; an empty string only
     * clears the results.
     */
    var currentSearchQuery = ""
        set(value) {
            field = value
            getSearchResults(value)
        }

    /**
     * Holds only the latest search, so the next query can cancel its collector before starting its
     * own.
     */
    private var searchJob: Job? = null

    private fun clearData() {
        _interactionsSearchData.value = PagingData.empty()
    }

    // Leaves the currently selected item out of the saved drugs or active ingredients
    private fun getParams(
        accessToken: String,
        interactionSearchResultView: InteractionSearchResultView,
        selectedInteractionItem: InteractionItem,
        drugs: List<InteractionBase>,
        ingredients: List<InteractionBase>
    ) = GetInteractionsSingleUseCase.Params(
        drugId = if (interactionSearchResultView.isDrug) interactionSearchResultView.ixId else null,
        aiId = if (!interactionSearchResultView.isDrug) interactionSearchResultView.ixId else null,
        drugs = drugs.filterNot { selectedInteractionItem.type == "drug" && it.ixId == selectedInteractionItem.ixId }
            .map { it.ixId },
        ingredients = ingredients.filterNot { selectedInteractionItem.type != "drug" && it.ixId == selectedInteractionItem.ixId }
            .map { it.ixId },
        token = accessToken
    )

    private fun getSearchResults(query: String) {
        // An empty query clears the shown results instead of searching. Each query first cancels
        // the collector of the one before.
        searchJob?.cancel()
        if (TextUtils.isEmpty(query))
            clearData()
        else
            searchJob = viewModelScope.launch(ioDispatcher) {
                // selectionCriteria is passed in so the source can ask, per id, whether that
                // result is already saved.
                val pagingSource = getResolverSearchPaginationFlowUseCase(
                    query,
                    ::selectionCriteria
                )

                // A new Pager with pages of 20 is built for each query. cachedIn ties its cache to
                // this job's scope, so the cache is dropped when the job is cancelled. Items are
                // wrapped with currentSearchQuery as it reads at mapping time.
                Pager(PagingConfig(pageSize = 20)) { pagingSource }
                    .flow
                    .cachedIn(this)
                    .collectLatest { searchResults ->
                        _interactionsSearchData.emit(searchResults.map { interactionSearchResultNextView ->
                            InteractionSearchResultNextView(interactionSearchResultNextView, currentSearchQuery)
                        })
                    }
            }
    }

    /**
     * Delegates to the saved-results use case, keyed by the result's id.
     */
    private suspend fun selectionCriteria(id: String): Boolean {
        return getResolverSearchSavedResultsFlowUseCase.isSaved(id)
    }
    /**
     * Launched so the emit runs in the view model's scope; the UI sees the flag through uiState.
     */
    fun closeSearch(){
        viewModelScope.launch {
            _closeFragmentData.emit(true)
        }
    }
    /**
     * Deletes by ixId and does not touch the shown list or the close flag.
     */
    fun removeInteractionsResolverResult(interactionSearchResultView: InteractionSearchResultView) {
       viewModelScope.launch {
           getResolverSearchSavedResultsFlowUseCase.removeInteractionsResolverResult(interactionSearchResultView.ixId)
       }
    }
    fun saveInteractionsResolverResult(accessToken: String,interactionSearchResultView: InteractionSearchResultView, showErrorDialogCallback: () -> Unit) {
        viewModelScope.launch {
            withContext(ioDispatcher) {
                // Both lists load concurrently; awaitAll waits for both and fails if either call
                // throws.
                val drugsDeferred = async { getSavedDrugsUseCase() }
                val ingredientsDeferred = async { getSavedActiveIngredientsUseCase() }

                val awaitedResults = awaitAll(drugsDeferred, ingredientsDeferred)
                // awaitAll keeps the order its arguments were given in, so index 0 holds the drugs
                // and index 1 the ingredients.
                val drugs = awaitedResults[0]
                val ingredients = awaitedResults[1]

                // The selected item is left out of the request. For example, if it has type "drug"
                // and ixId 7, drug 7 is dropped and the ingredients are kept whole. Any other type
                // drops ingredient 7 instead.
                val resultsParams = getParams(
                    accessToken,
                    interactionSearchResultView,
                    getSelectedInteractionItemUseCase(),
                    drugs, ingredients)

                val interactionsResult = getInteractionsSingleUseCase(resultsParams)
                when (interactionsResult) {
                    is UseCaseResult.Error -> {
                        // On failure nothing is saved and the close flag stays false, so the
                        // screen stays open behind the error dialog.
                        CrashAnalytics.logException(interactionsResult.exception)
                        showErrorDialogCallback()
                    }

                    is UseCaseResult.Success -> {
                        val interactions = interactionsResult.data.interactions
                        // The interactions are attached to the picked result before it is stored,
                        // so the saved entry carries both.
                        val interactionCommon = interactionSearchResultView.toInteractionResolverCommon(
                            interactions = interactions
                        )
                        getResolverSearchSavedResultsFlowUseCase.saveInteractionsResolverResult(
                            interactionCommon
                        )
                        // Closes the screen only after the save call has returned.
                        _closeFragmentData.emit(true)
                    }
                }
            }
        }
    }
}
