/*
 * Publishes the progress and result of one fetch for a restriction category through a StateFlow.
 * fetchRestrictions first sets a loading state and then tries the remote call. When that gives
 * nothing, it falls back to the local read on the IO dispatcher. It ends with a state that holds
 * the model or marks an error.
 */
package com.fenritra.drugs.newDrugDetails.restrictionsOfUse

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenritra.drugs.data.repository.DrugRepository
import com.fenritra.drugs.extensions.either
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.RestrictionsCategory
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.SmcpExtractionsModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads what the SmPC says about one restriction of use of a drug: from the backend, or from the
 * local database when the backend can't be reached.
 */
@HiltViewModel
class RestrictionsOfUseViewModel @Inject constructor(
    private val drugRepository: DrugRepository,
) : ViewModel() {

    /**
     * The initial state has nothing loading and no error, so a collector sees an empty list until
     * the fetch sets loading.
     */
    data class RestrictionsUiState(
        val isLoading: Boolean = false,
        val extractions: SmcpExtractionsModel? = null,
        val isError: Boolean = false,
    )

    private val _restrictionsUiState = MutableStateFlow(RestrictionsUiState())
    val restrictionsUiState: StateFlow<RestrictionsUiState> = _restrictionsUiState

    fun fetchRestrictions(drugUuid: String, category: RestrictionsCategory) {
        viewModelScope.launch {
            _restrictionsUiState.value = RestrictionsUiState(isLoading = true)
            val model = drugRepository.getRemoteSmcpExtractions(drugUuid, category).either(
                { null },
                { it },
            ) ?: withContext(Dispatchers.IO) { drugRepository.getLocalSmpcExtractions(drugUuid, category) }
            // isError is true only when both sources gave nothing. Building a fresh state resets
            // isLoading to its false default.
            _restrictionsUiState.value = RestrictionsUiState(extractions = model, isError = model == null)
        }
    }
}
