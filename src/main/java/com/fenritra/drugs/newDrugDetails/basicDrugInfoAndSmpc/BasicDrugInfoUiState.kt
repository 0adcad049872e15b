package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.DrugDetailsError

/**
 * The state of the basic information and SmPC pages: the rows once loaded, whether they load,
 * and the one-time messages of the add-to-interactions row.
 */
data class BasicDrugInfoUiState(
    val basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView? = null,
    val isLoading: Boolean = false,
    val error: DrugDetailsError? = null,
    val isLocalDrugNotFound: Boolean = false,
    /** The no-internet message with its retry, and the analytics the retry sends. */
    val internetErrorSnackBar: Pair<SnackBarContent, () -> Unit>? = null,
    val addedToIcxSnackBar: SnackBarContent? = null,
    val addToIcxErrorSnackBar: SnackBarContent? = null,
    val showErrorView: SnackBarContent? = null,
)

/** A message with an optional action (its label and what it does). */
data class SnackBarContent(
    val message: UiText,
    val actionText: UiText? = null,
    val action: (() -> Unit)? = null,
)
