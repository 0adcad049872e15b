/*
 * A row for a drug the user added through search, built over the same InteractionCommonView as the
 * suggested alternatives. It passes on the title, the subtitle and the cached suppliers, turns the
 * interactions into level icons and returns the view's selection result. Unlike the suggestion
 * row, the id it exposes is the uuid, while the diff keys rows on ixId.
 */
package com.fenritra.drugs.interactions.views

import com.fenritra.drugs.R
import com.fenritra.drugs.interactions.interactionAlternatives.LevelIcon
import com.fenritra.drugs.interactions.interactionAlternatives.toLevelIcons
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionCommon
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionCommonView
import com.fenritra.drugs.interactions.interactionsTab.Interaction
import com.fenritra.drugs.interactions.interactionsTab.InteractionItem
import com.fenritra.drugs.views.nextViews.INextView
import com.fenritra.drugs.views.nextViews.NextViewComparable
import com.fenritra.drugs.views.nextViews.NextViewRoundedCorners

/**
 * A drug the user found as an alternative: its name, active ingredient and level icons, with a
 * menu to open its SmPC or choose it. id is the drug's uuid (the SmPC is opened by it).
 */
class InteractionResolverAlternativesAddedDrugNextView(
    val interactionCommonView: InteractionCommonView,
) : INextView, NextViewComparable<InteractionResolverAlternativesAddedDrugNextView> {

    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.BOTH

    val id: String
        get() = interactionCommonView.uuid

    val title: String
        get() = interactionCommonView.title

    /**
     * May be null. A change to or from null counts as new content.
     */
    val description: String?
        get() = interactionCommonView.subtitle

    /**
     * Rebuilt from the view's interactions on every read, so each comparison works on new lists.
     */
    val levelIcons: List<LevelIcon>
        get() = interactionCommonView.interactions.toLevelIcons()

    /**
     * Both suppliers are nullable. Check them for null before calling, and expect a call to return
     * null as well.
     */
    val getCachedInteraction: (() -> Interaction?)?
        get() = interactionCommonView.getCachedInteraction

    val getCachedInteractionItem: (() -> InteractionItem?)?
        get() = interactionCommonView.getCachedInteractionItem

    /**
     * Returns what the wrapped view produces when this drug is chosen.
     */
    fun selected(): InteractionCommon = interactionCommonView.selected()

    /**
     * Rows are matched on ixId, not on the uuid that id exposes.
     */
    override fun compareItems(item: InteractionResolverAlternativesAddedDrugNextView): Boolean =
        interactionCommonView.ixId == item.interactionCommonView.ixId

    /**
     * The title, the description and the icon list must all match for the row to stay as it is.
     */
    override fun compareContents(item: InteractionResolverAlternativesAddedDrugNextView): Boolean =
        title == item.title && description == item.description && levelIcons == item.levelIcons

    companion object {
        val layout: Int
            get() = R.layout.interaction_resolver_alternatives_added_drug_item
    }
}
