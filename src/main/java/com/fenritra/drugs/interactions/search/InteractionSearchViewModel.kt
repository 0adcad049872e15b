/*
 * Runs a paged search of drug interactions whose query is set through a property. Each query
 * assignment cancels the running search job. An empty query clears the results; any other query
 * launches a Pager on the IO dispatcher, whose pages are wrapped as next-views and pushed into a
 * private state flow. uiState exposes that flow as an IcSearchUiState while the UI is subscribed.
 * Saving and removing a drug delegate to use cases.
 */
package com.fenritra.drugs.interactions.search

import android.text.TextUtils

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map

import com.fenritra.drugs.interactions.InteractionSearchResultView
import com.fenritra.drugs.interactions.dataSource.InteractionsLocalDataSource
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.interactions.toInteractionBase
import com.fenritra.drugs.interactions.useCases.GetSearchPaginationFlowUseCase
import com.fenritra.drugs.interactions.useCases.RemoveDrugUseCase
import com.fenritra.drugs.interactions.useCases.SaveDrugUseCaseResult
import com.fenritra.drugs.interactions.useCases.SaveIxDrugUseCase
import com.fenritra.drugs.interactions.util.whileUiSubscribed
import com.fenritra.drugs.interactions.views.InteractionSearchResultNextView
import com.fenritra.drugs.viewModels.BaseViewModel
import com.fenritra.drugs.views.nextViews.INextView

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class InteractionSearchViewModel(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val saveIxDrugUseCase: SaveIxDrugUseCase,
    private val removeDrugUseCase: RemoveDrugUseCase,
    private val getSearchPaginationFlowUseCase: GetSearchPaginationFlowUseCase,
    private val interactionsLocalDataSource: InteractionsLocalDataSource,
) : BaseViewModel() {

    private val _interactionsSearchData: MutableStateFlow<PagingData<INextView>> =
        MutableStateFlow(PagingData.empty())

    /**
     * Before the first emission, or when no UI is subscribed, collectors see the default
     * IcSearchUiState() as the initial value.
     */
    val uiState: StateFlow<IcSearchUiState> = _interactionsSearchData.map {
        IcSearchUiState(interactionsSearchData = it)
    }.stateIn(
        scope = viewModelScope,
        started = whileUiSubscribed,
        initialValue = IcSearchUiState(),
    )

    // Every new query starts a new search.
    var currentSearchQuery = ""
        set(value) {
            field = value
            // There is no equality check, so assigning the same text again restarts the search;
            // for example, assigning "" after "asp" cancels that job and empties the results.
            getSearchResults(field)
        }

    private var searchJob: Job? = null

    private fun clearData() {
        _interactionsSearchData.value = PagingData.empty()
    }

    private fun getSearchResults(query: String) {
        // Cancelling first keeps pages from an older query from being emitted after a newer one.
        searchJob?.cancel()
        if (TextUtils.isEmpty(query)) {
            clearData()
        } else {
            searchJob = viewModelScope.launch(ioDispatcher) {
                // The use case is given selectionCriteria, so it can check whether an id is
                // already saved locally.
                val pagingSource = getSearchPaginationFlowUseCase(query, ::selectionCriteria)
                // Pages hold 20 items with placeholders, and they are cached in the job's own
                // scope, so cancelling the job also stops the paging.
                Pager(
                    config = PagingConfig(pageSize = 20, enablePlaceholders = true, initialLoadSize = 0),
                    pagingSourceFactory = { pagingSource },
                ).flow
                    .cachedIn(this)
                    .collectLatest {
                        // Items are tagged with the property's current value, not with the query
                        // parameter.
                        _interactionsSearchData.emit(it.map { item ->
                            InteractionSearchResultNextView(item, currentSearchQuery)
                        })
                    }
            }
        }
    }

    suspend fun saveInteractionsResult(data: InteractionSearchResultView): Boolean {
        val result = saveIxDrugUseCase(data.toInteractionBase())
        // Every result except MaxDrugsSavedError counts as a successful save.
        return result !is SaveDrugUseCaseResult.MaxDrugsSavedError
    }

    /**
     * The call returns the launched Job without waiting for the removal to finish.
     */
    fun removeInteractionsResult(data: InteractionSearchResultView) = viewModelScope.launch(ioDispatcher) {
        removeDrugUseCase(data)
    }

    private suspend fun selectionCriteria(id: String): Boolean = interactionsLocalDataSource.isIxIdSaved(id)
}
