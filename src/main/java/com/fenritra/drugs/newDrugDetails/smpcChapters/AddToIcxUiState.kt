/*
 * State holder whose state field starts at API_CALL, with flags for three popups and a snackbar
 * (all false by default) and an optional snackbar action callback.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters

import com.fenritra.drugs.newDrugDetails.views.AddToInteractionsNextView

data class AddToIcxUiState(
    val state: AddToInteractionsNextView.AddToIcxState = AddToInteractionsNextView.AddToIcxState.API_CALL,
    val showMaxIcxDrugsPopup: Boolean = false,
    val showNoInternetIcxPopup: Boolean = false,
    val showNoIcxDrugFoundPopup: Boolean = false,
    val showSnackBar: Boolean = false,
    val snackBarActionClick: (() -> Unit)? = null,
)
