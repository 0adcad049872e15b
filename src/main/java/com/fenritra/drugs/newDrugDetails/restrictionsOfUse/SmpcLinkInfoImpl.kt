/*
 * Holds one ViewInfo entry with an id, an optional title, a description, an icon Int and a lambda
 * that builds the SmcpExtractionsModel on demand.
 */
package com.fenritra.drugs.newDrugDetails.restrictionsOfUse

import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.SmcpExtractionsModel
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.ViewInfo

data class SmpcLinkInfoImpl(
    override val id: String,
    val title: UiText?,
    val description: UiText,
    val icon: Int,
    val selected: () -> SmcpExtractionsModel,
) : ViewInfo
