/*
 * ViewInfo for a therapeutic protocol row, with optional UiText labels and icon, raw content
 * string and drug name.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.fenritra.drugs.app.UiText

data class TherapeuticProtocolsViewInfoImpl(
    override val id: String,
    val code: UiText?,
    val title: UiText?,
    val description: UiText?,
    val content: String,
    val startIcon: Int?,
    val drugName: String,
) : ViewInfo
