/*
 * Extension functions that turn drug-detail API models into view models, and both accept a null
 * receiver. The chapter mapping gives an empty name for a null model and leaves disclaimer and
 * content null. The basic-info mapping lays out collapsible rows and protocol rows in one flat
 * list, in a fixed order.
 */
package com.fenritra.drugs.newDrugDetails

import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.BasicDrugInfoAndSmpcModel
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.BasicDrugInfoAndSmpcView
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.CollapsibleViewInfoImpl
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.TherapeuticProtocolsViewInfoImpl
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.ViewInfo
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmcpChaptersModel
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmcpChaptersView

/**
 * The chapter as the API sent it. An empty answer (no body) gives a chapter without name or
 * content, which the screen shows as empty.
 */
fun SmcpChaptersModel?.toSmcpChaptersView(): SmcpChaptersView = SmcpChaptersView(
    disclaimer = this?.disclaimer,
    name = this?.name.orEmpty(),
    content = this?.content,
)

/**
 * The basic information rows of the API's answer: the general note, the insurance list, each
 * indication group and each therapeutic protocol. The SmPC chapters are loaded one by one, so the
 * SmPC list stays empty here; an empty answer gives no rows.
 */
fun BasicDrugInfoAndSmpcModel?.toBasicDrugInfoAndSmpcView(): BasicDrugInfoAndSmpcView {
    // Row order is the order of the adds: general note, insurance list, indication groups, then
    // protocols. For example, a note, no insurance list, two groups and one protocol give four
    // rows in that order.
    val rows = mutableListOf<ViewInfo>()
    this?.generalNote?.let {
        rows.add(CollapsibleViewInfoImpl(id = it.uuid, title = UiText.Text(it.code), description = UiText.Text(it.description)))
    }
    this?.insuranceList?.let {
        rows.add(CollapsibleViewInfoImpl(id = it.uuid, title = UiText.Text(it.code), description = UiText.Text(it.description)))
    }
    // Each indication group becomes its own collapsible row, keyed by its uuid. A null or empty
    // list adds nothing.
    this?.indicationGroups?.forEach {
        rows.add(CollapsibleViewInfoImpl(id = it.uuid, title = UiText.Text(it.code), description = UiText.Text(it.description)))
    }
    this?.therapeuticProtocols?.forEach {
        // Protocol rows carry code, title and content, with no description or start icon. Each one
        // takes registeredName as its drugName.
        rows.add(
            TherapeuticProtocolsViewInfoImpl(
                id = it.uuid,
                code = UiText.Text(it.code),
                title = UiText.Text(it.title),
                description = null,
                content = it.content,
                startIcon = null,
                drugName = registeredName,
            ),
        )
    }
    return BasicDrugInfoAndSmpcView(basicDrugInfo = rows, smpc = emptyList())
}
