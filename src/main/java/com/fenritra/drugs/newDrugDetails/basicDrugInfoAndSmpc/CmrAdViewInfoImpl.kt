/*
 * Holds a ViewInfo entry with a required title, optional description, button text and icon, and a
 * drug name and cmrUrl string.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.fenritra.drugs.app.UiText

data class CmrAdViewInfoImpl(
    override val id: String,
    val title: UiText,
    val description: UiText?,
    val buttonText: UiText?,
    val startIcon: Int?,
    val drugName: String,
    val cmrUrl: String
) : ViewInfo
