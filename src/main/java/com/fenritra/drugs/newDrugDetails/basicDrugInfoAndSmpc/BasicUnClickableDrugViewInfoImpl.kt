/*
 * Holds a ViewInfo row with an optional title, description and icons; isDisabled defaults to
 * false, and each call to selected returns a BasicDrugInfoAndSmpcView.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.fenritra.drugs.app.UiText

data class BasicUnClickableDrugViewInfoImpl(
    override val id: String,
    val title: UiText?,
    val description: UiText?,
    val startIcon: Int?,
    val endIcon: Int?,
    val isDisabled: Boolean = false,
    val selected: () -> BasicDrugInfoAndSmpcView
) : ViewInfo
