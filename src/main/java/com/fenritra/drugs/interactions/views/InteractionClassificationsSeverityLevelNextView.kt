package com.fenritra.drugs.interactions.views

import com.fenritra.drugs.interactions.interactionsLegend.InteractionClassificationsSeverityView

/**
 * One severity level of the legend, shown like an interaction row (its colour, name and meaning)
 * but opening nothing.
 */
class InteractionClassificationsSeverityLevelNextView(
    severityView: InteractionClassificationsSeverityView,
) : AbsInteractionNextView(severityView, showInteractionTag = true, showChevron = false) {

    fun compareItems(item: InteractionClassificationsSeverityLevelNextView): Boolean =
        interactionView.severityId == item.interactionView.severityId

    fun compareContents(item: InteractionClassificationsSeverityLevelNextView): Boolean =
        title == item.title && subtitle == item.subtitle
}
