/*
 * Builds an interaction row on top of the shared base and adds the rules by which a list tells two
 * such rows apart.
 */
package com.fenritra.drugs.interactions.views

import com.fenritra.drugs.interactions.interactionsTab.BaseInteractionView
import com.fenritra.drugs.views.nextViews.NextViewComparable

/**
 * An interaction between two items of the list. Without the tag the row shows no severity mark;
 * the chevron follows the tag unless it is given.
 */
class InteractionNextView(
    interaction: BaseInteractionView,
    showInteractionTag: Boolean = true,
    showChevron: Boolean = showInteractionTag,
) : AbsInteractionNextView(interaction, showInteractionTag, showChevron), NextViewComparable<InteractionNextView> {

    /**
     * No id is used here. Two rows are the same only when severity, title and subtitle all match,
     * so a change to any of these makes a new row instead of an update.
     */
    override fun compareItems(item: InteractionNextView): Boolean =
        interactionView.severityId == item.interactionView.severityId && title == item.title && subtitle == item.subtitle

    /**
     * Content also includes the display flags. The same interaction shown with or without the tag
     * or chevron is therefore redrawn in place.
     */
    override fun compareContents(item: InteractionNextView): Boolean =
        compareItems(item) && showInteractionTag == item.showInteractionTag && showChevron == item.showChevron
}
