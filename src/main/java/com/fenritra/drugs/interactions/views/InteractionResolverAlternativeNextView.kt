/*
 * Adapts an InteractionCommonView into a row of the resolver list. It passes on the id, the title
 * and the suppliers of cached interaction data, and it turns the view's interactions into level
 * icons. When the row is chosen it hands back the view's InteractionCommon. Nothing is copied:
 * every property reads the wrapped view.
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
 * An alternative for the item being replaced, with one icon per interaction it would have with
 * the rest of the list. It keeps the interaction and item being resolved for the analytics of a
 * chosen alternative.
 */
class InteractionResolverAlternativeNextView(
    val interactionCommonView: InteractionCommonView,
) : INextView, NextViewComparable<InteractionResolverAlternativeNextView> {

    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.BOTH

    /**
     * The interaction-side id (ixId), which is also the key the diff uses to identify the row.
     */
    val id: String
        get() = interactionCommonView.ixId

    val title: String
        get() = interactionCommonView.title

    /**
     * The list is built from the interactions on every read, so comparing two rows builds two new
     * lists. Those lists are compared element by element.
     */
    val levelIcons: List<LevelIcon>
        get() = interactionCommonView.interactions.toLevelIcons()

    /**
     * The supplier itself may be null, so callers must check before calling it. A supplier that is
     * called may still return null.
     */
    val getCachedInteraction: (() -> Interaction?)?
        get() = interactionCommonView.getCachedInteraction

    val getCachedInteractionItem: (() -> InteractionItem?)?
        get() = interactionCommonView.getCachedInteractionItem

    /**
     * Delegates to the wrapped view's selected() and returns the value passed on when this
     * alternative is chosen.
     */
    fun selected(): InteractionCommon = interactionCommonView.selected()

    override fun compareItems(item: InteractionResolverAlternativeNextView): Boolean = id == item.id

    /**
     * The same alternative with a new title or different icons is redrawn. The cached suppliers
     * are not compared.
     */
    override fun compareContents(item: InteractionResolverAlternativeNextView): Boolean =
        title == item.title && levelIcons == item.levelIcons

    companion object {
        val layout: Int
            get() = R.layout.interaction_resolver_alternative_item
    }
}
