/*
 * Reuses the interaction row for a legend entry by passing the severity view where an interaction
 * is expected, with the tag turned on and the chevron turned off.
 */
package com.fenritra.drugs.interactions.views

import com.fenritra.drugs.interactions.interactionsLegend.InteractionClassificationsSeverityView
import com.fenritra.drugs.views.nextViews.NextViewComparable

/**
 * One severity level of the legend, shown like an interaction row (its colour, name and meaning)
 * but opening nothing.
 */
class InteractionClassificationsSeverityLevelNextView(
    severityView: InteractionClassificationsSeverityView,
) : AbsInteractionNextView(severityView, showInteractionTag = true, showChevron = false), NextViewComparable<InteractionClassificationsSeverityLevelNextView> {

    /**
     * There is one row per severity id. The title and subtitle, both read from the base row,
     * decide whether the row is redrawn.
     */
    override fun compareItems(item: InteractionClassificationsSeverityLevelNextView): Boolean =
        interactionView.severityId == item.interactionView.severityId

    override fun compareContents(item: InteractionClassificationsSeverityLevelNextView): Boolean =
        title == item.title && subtitle == item.subtitle
}
