package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.fenritra.drugs.newDrugDetails.views.AddToInteractionsNextView

/**
 * The state of the basic information page's add-to-interactions row.
 */
data class AddToIcxUiState(
    val addToIcxState: AddToInteractionsNextView.AddToIcxState,
)
