/*
 * Holds the state of a drug's basic information and SmPC pages. fetchBasicDrugInfoAndSmpc collects
 * the use case's flow and turns each result into a fresh BasicDrugInfoUiState. onAddToIcxClicked
 * hands this view model to a separate action class that adds or removes the drug; the mutable
 * flows and interaction use cases are public members it can reach. onMessageShown clears one-time
 * messages, and the top-level functions each build one fixed message.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.interactions.useCases.GetInteractionDrugFromRemoteByIxIdUseCase
import com.fenritra.drugs.interactions.useCases.RemoveDrugByIxIdUseCase
import com.fenritra.drugs.interactions.useCases.SaveIxDrugUseCase
import com.fenritra.drugs.newDrugDetails.useCases.GetBasicDrugInfoAndSmpcUseCase
import com.fenritra.drugs.newDrugDetails.useCases.RemoteBasicDrugInfoAndSmpcResult
import com.fenritra.drugs.newDrugDetails.views.AddToInteractionsNextView
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Loads a drug's basic information and SmPC rows (shared by the basic information and SmPC
 * pages of one drug) and runs the add-to-interactions row's actions.
 */
@HiltViewModel
class BasicDrugInfoAndSmpcViewModel @Inject constructor(
    private val getBasicDrugInfoAndSmpcUseCase: GetBasicDrugInfoAndSmpcUseCase,
    val removeDrugByIxIdUseCase: RemoveDrugByIxIdUseCase,
    val getInteractionDrugFromRemoteByIxIdUseCase: GetInteractionDrugFromRemoteByIxIdUseCase,
    val icxSaveIxDrugUseCase: SaveIxDrugUseCase,
) : ViewModel() {

    val _basicDrugInfoUiState = MutableStateFlow(BasicDrugInfoUiState())
    val basicDrugInfoUiState: StateFlow<BasicDrugInfoUiState> = _basicDrugInfoUiState

    /**
     * Starts in the ADD state, so the row offers adding until the state is changed.
     */
    val _addToIcxUiState = MutableStateFlow(AddToIcxUiState(AddToInteractionsNextView.AddToIcxState.ADD))
    val addToIcxUiState: StateFlow<AddToIcxUiState> = _addToIcxUiState

    /**
     * Holds the uuid of the last load started. It is set before the load runs, so a second call
     * for the same drug returns early even while the first is still loading.
     */
    private var loadedDrugUuid: String? = null

    /**
     * Loads the rows of [drugUuid] once; [canUseLocalDatabase] lets a failed API call fall back
     * to the local database.
     */
    fun fetchBasicDrugInfoAndSmpc(drugUuid: String, canUseLocalDatabase: Boolean, reload: Boolean = false) {
        // For example, fetching "a" twice loads once, while fetching "b", or passing reload =
        // true, starts a new load.
        if (!reload && loadedDrugUuid == drugUuid) {
            return
        }
        loadedDrugUuid = drugUuid
        viewModelScope.launch {
            // Each result replaces the whole state, so a new emission drops any pending message.
            // Only Loading sets isLoading, and API and local results yield the same state.
            getBasicDrugInfoAndSmpcUseCase(drugUuid, canUseLocalDatabase).collect { result ->
                _basicDrugInfoUiState.value = when (result) {
                    is RemoteBasicDrugInfoAndSmpcResult.Loading -> BasicDrugInfoUiState(isLoading = true)
                    is RemoteBasicDrugInfoAndSmpcResult.ApiResult ->
                        BasicDrugInfoUiState(basicDrugInfoAndSmpcView = result.basicDrugInfoAndSmpcView)
                    is RemoteBasicDrugInfoAndSmpcResult.LocalResult ->
                        BasicDrugInfoUiState(basicDrugInfoAndSmpcView = result.basicDrugInfoAndSmpcView)
                    is RemoteBasicDrugInfoAndSmpcResult.LocalDrugNotFoundError ->
                        BasicDrugInfoUiState(isLocalDrugNotFound = true)
                    is RemoteBasicDrugInfoAndSmpcResult.Error -> BasicDrugInfoUiState(error = result.error)
                }
            }
        }
    }

    /** Adds the drug [ixId] to the interaction checker, or removes it, as [state] says. */
    fun onAddToIcxClicked(state: AddToInteractionsNextView.AddToIcxState, ixId: String, analyticsCallback: () -> Unit) {
        // Runs in viewModelScope, so the action is cancelled if the view model is cleared partway
        // through.
        viewModelScope.launch {
            BasicDrugInfoAndSmpcViewModelHandleAddToIcxAction(state, this@BasicDrugInfoAndSmpcViewModel, ixId, analyticsCallback)
                .execute()
        }
    }

    /** The one-time message was shown: the loaded rows stay, the message goes. */
    fun onMessageShown() {
        // copy keeps the rows, the loading flag, the error and the not-found flag; only the four
        // message fields become null.
        _basicDrugInfoUiState.value = _basicDrugInfoUiState.value.copy(
            internetErrorSnackBar = null,
            addedToIcxSnackBar = null,
            addToIcxErrorSnackBar = null,
            showErrorView = null,
        )
    }
}

/** No connection while adding to interactions. */
fun internetErrorCallback(model: BasicDrugInfoAndSmpcViewModel): SnackBarContent =
    SnackBarContent(UiText.ResourceText(R.string.icx_no_internet_description))

/** The drug is on the interaction checker's list now. */
fun successCallback(model: BasicDrugInfoAndSmpcViewModel): SnackBarContent =
    SnackBarContent(UiText.ResourceText(R.string.ad_added_to_interactions_btn))

/** The drug could not be saved to the interaction checker. */
fun saveFailedCallback(model: BasicDrugInfoAndSmpcViewModel): SnackBarContent =
    SnackBarContent(UiText.ResourceText(R.string.icx_max_drugs_description))

/** The interaction checker does not know the drug. */
fun noDrugCallback(model: BasicDrugInfoAndSmpcViewModel): SnackBarContent =
    SnackBarContent(UiText.ResourceText(R.string.no_drug_description))
