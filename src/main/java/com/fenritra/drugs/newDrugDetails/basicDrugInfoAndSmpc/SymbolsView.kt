package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.fenritra.drugs.app.UiText

/**
 * One warning symbol of a drug: its icon and the text that explains it.
 */
data class SymbolsView(
    val icon: Int,
    val description: UiText,
)
