/*
 * Holds the display data for one selectable row, whose selected field is a function yielding a
 * BasicDrugInfoAndSmpcView rather than a stored view.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.fenritra.drugs.app.UiText

data class BasicDrugViewInfoImpl(
    override val id: String,
    val title: UiText?,
    val description: UiText?,
    val startIcon: Int?,
    val endIcon: Int?,
    val isDisabled: Boolean = false,
    val selected: () -> BasicDrugInfoAndSmpcView,
) : ViewInfo
