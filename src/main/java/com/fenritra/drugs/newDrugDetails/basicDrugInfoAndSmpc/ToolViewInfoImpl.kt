/*
 * ViewInfo for a tool row whose title and icon are required; selected is a function that returns
 * the Tool when invoked.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.network.entity.Tool

data class ToolViewInfoImpl(
    override val id: String,
    val title: UiText,
    val description: UiText?,
    val startIcon: Int,
    val drugName: String,
    val selected: () -> Tool,
) : ViewInfo
