/*
 * Keeps one PackagingsUiState in a StateFlow that NewPackagingsFragment collects. fetchPackagings
 * replaces that state first with a loading state and then with the outcome of one repository call.
 */
package com.fenritra.drugs.newDrugDetails.packagings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenritra.drugs.data.repository.DrugRepository
import com.fenritra.drugs.extensions.either
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** Loads the packagings of a drug from the backend for the packagings tab. */
@HiltViewModel
class NewPackagingsViewModel @Inject constructor(
    private val drugRepository: DrugRepository,
) : ViewModel() {

    /** The page's state: loading, the packagings, or that they could not be loaded. */
    data class PackagingsUiState(
        val isLoading: Boolean = false,
        val packagings: List<PackagingsModel> = emptyList(),
        val isError: Boolean = false,
    )

    private val _packagingsUiState = MutableStateFlow(PackagingsUiState())
    val packagingsUiState: StateFlow<PackagingsUiState> = _packagingsUiState

    fun fetchPackagings(drugUuid: String) {
        viewModelScope.launch {
            // This drops any earlier packagings or error while the call runs.
            _packagingsUiState.value = PackagingsUiState(isLoading = true)
            // The first branch yields the error state, and the second yields the packagings with
            // null entries dropped. A null list becomes empty, so a success can still show no
            // rows.
            _packagingsUiState.value = drugRepository.getRemotePackagings(drugUuid).either(
                { PackagingsUiState(isError = true) },
                { PackagingsUiState(packagings = it.orEmpty().filterNotNull()) },
            )
        }
    }
}
