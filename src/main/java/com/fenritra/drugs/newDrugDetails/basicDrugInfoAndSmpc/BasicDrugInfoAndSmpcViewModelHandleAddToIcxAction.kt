/*
 * Handles one add-to-interactions or remove-from-interactions toggle for a single drug id, working
 * through the view model's use cases and the shared flows it emits to. For ADD, it first emits
 * API_CALL, then fetches the drug remotely and saves it. On a successful save it emits REMOVE with
 * a success snackbar; otherwise it falls back to ADD with an error snackbar or error view. For
 * REMOVE, it deletes the drug by id and emits ADD, and any other state does nothing.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.fenritra.drugs.interactions.toInteractionBase
import com.fenritra.drugs.interactions.useCases.InteractionDrugRemoteResult
import com.fenritra.drugs.interactions.useCases.SaveDrugUseCaseResult
import com.fenritra.drugs.newDrugDetails.views.AddToInteractionsNextView

class BasicDrugInfoAndSmpcViewModelHandleAddToIcxAction(
    private val state: AddToInteractionsNextView.AddToIcxState,
    private val model: BasicDrugInfoAndSmpcViewModel,
    private val ixId: String,
    private val analyticsCallback: () -> Unit,
) {
    suspend fun execute() {
        when (state) {
            AddToInteractionsNextView.AddToIcxState.ADD -> {
                // API_CALL is emitted before the suspending remote fetch so the UI can show
                // progress meanwhile; the InternetError, Result and NoDrug branches below each
                // replace it with ADD or REMOVE.
                model._addToIcxUiState.emit(
                    AddToIcxUiState(AddToInteractionsNextView.AddToIcxState.API_CALL),
                )
                handleRemoteResult()
            }

            AddToInteractionsNextView.AddToIcxState.REMOVE -> {
                // The removal finishes before ADD is emitted, so the UI flips back only after the
                // use case returns.
                model.removeDrugByIxIdUseCase(ixId)
                model._addToIcxUiState.emit(
                    AddToIcxUiState(AddToInteractionsNextView.AddToIcxState.ADD),
                )
            }

            else -> {
            }
        }
    }

    private suspend fun handleRemoteResult() {
        when (val result = model.getInteractionDrugFromRemoteByIxIdUseCase(ixId)) {
            is InteractionDrugRemoteResult.InternetError -> {
                model._addToIcxUiState.emit(
                    AddToIcxUiState(AddToInteractionsNextView.AddToIcxState.ADD),
                )
                // The internet error snackbar carries analyticsCallback paired with its retry
                // callback rather than invoking it here, unlike the success path.
                model._basicDrugInfoUiState.emit(
                    BasicDrugInfoUiState(
                        internetErrorSnackBar = internetErrorCallback(
                            model,
                        ) to analyticsCallback,
                    ),
                )
            }

            is InteractionDrugRemoteResult.Result -> {
                val drugToSave = result.drug.toInteractionBase()
                when (model.icxSaveIxDrugUseCase(drugToSave)) {
                    is SaveDrugUseCaseResult.Success -> {
                        // Analytics fires only after a successful save, never on an internet
                        // error, a failed save or a missing drug.
                        analyticsCallback.invoke()
                        model._addToIcxUiState.emit(
                            AddToIcxUiState(AddToInteractionsNextView.AddToIcxState.REMOVE),
                        )
                        model._basicDrugInfoUiState.emit(
                            BasicDrugInfoUiState(
                                addedToIcxSnackBar = successCallback(model),
                            ),
                        )
                    }

                    else -> {
                        model._addToIcxUiState.emit(
                            AddToIcxUiState(AddToInteractionsNextView.AddToIcxState.ADD),
                        )
                        model._basicDrugInfoUiState.emit(
                            BasicDrugInfoUiState(
                                addToIcxErrorSnackBar = saveFailedCallback(model),
                            ),
                        )
                    }
                }
            }

            is InteractionDrugRemoteResult.NoDrug -> {
                model._addToIcxUiState.emit(
                    AddToIcxUiState(AddToInteractionsNextView.AddToIcxState.ADD),
                )
                model._basicDrugInfoUiState.emit(
                    BasicDrugInfoUiState(
                        showErrorView = noDrugCallback(model),
                    ),
                )
            }

            else -> Unit
        }
    }
}
