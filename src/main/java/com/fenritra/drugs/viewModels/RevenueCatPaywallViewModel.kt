/*
 * Loads the offering for one paywall placement and publishes its progress as a UiState through a
 * read-only StateFlow. getPlacementOffering stores the placement id, marks the state as loading,
 * calls the use case in viewModelScope and then maps the success or failure result to a new
 * UiState. uiState is the private MutableStateFlow shared through stateIn with WhileUiSubscribed,
 * so UI collectors only ever see the states this method writes.
 */
package com.fenritra.drugs.viewModels

import androidx.lifecycle.viewModelScope
import com.fenritra.drugs.interactions.util.WhileUiSubscribed
import com.fenritra.drugs.useCases.GetPlacementOfferingUseCase
import com.fenritra.drugs.useCases.PlacementOfferingResult
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.PurchasesErrorCode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class RevenueCatPaywallViewModel(
    private val getPlacementOfferingUseCase: GetPlacementOfferingUseCase,
) : BaseViewModel() {
    private var _placementId: String? = null
    var placementId
        get() = _placementId
        set(value) {
            _placementId = value
        }

    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState())

    val uiState: StateFlow<UiState> =
        _uiState
            .stateIn(
                viewModelScope,
                WhileUiSubscribed,
                UiState(),
            )

    /**
     * Each call launches its own coroutine and earlier ones keep running, so whichever call
     * finishes last writes the final state.
     */
    fun getPlacementOffering(placementId: String?) {
        this.placementId = placementId
        viewModelScope.launch {
            _uiState.value = UiState(isLoading = true)
            // This local shadows the parameter and reads the stored property, so the id sent to
            // the use case is whatever placementId holds when the coroutine reaches this line.
            val placementId = this@RevenueCatPaywallViewModel.placementId
            when (val result = getPlacementOfferingUseCase(placementId)) {
                is PlacementOfferingResult.Success -> {
                    // Building a fresh UiState resets isError to false, so a success clears an
                    // error left by an earlier call.
                    _uiState.value =
                        UiState(
                            offering = result.offering,
                            isLoading = false,
                        )
                }

                is PlacementOfferingResult.Failure -> {
                    // Only these three error codes set isError. Any other code writes nothing, so
                    // the state set at the start of the call, with isLoading true, stays in place.
                    when (result.purchasesError.code) {
                        PurchasesErrorCode.PurchaseCancelledError -> {
                            // user cancelled the purchase or subscription
                            _uiState.value = UiState(isLoading = false, isError = true)
                        }

                        PurchasesErrorCode.NetworkError -> {
                            // something went wrong with the network call
                            _uiState.value = UiState(isLoading = false, isError = true)
                        }

                        PurchasesErrorCode.UnknownError -> {
                            _uiState.value = UiState(isLoading = false, isError = true)
                        }

                        else -> {
                        }
                    }
                }
            }
        }
    }

    /** The paywall's offering once it is fetched; isError hands over to the native paywall. */
    data class UiState(
        val offering: Offering? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
    )
}
