/*
 * Holds a ViewInfo entry pairing a required title with an optional description.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.fenritra.drugs.app.UiText

data class CollapsibleViewInfoImpl(
    override val id: String,
    val title: UiText,
    val description: UiText?
) : ViewInfo
