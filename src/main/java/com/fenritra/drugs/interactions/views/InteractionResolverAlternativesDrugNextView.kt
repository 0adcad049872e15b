/*
 * Wraps a ReplaceInteractionAlternativesDrugView for the heading row of the item being replaced,
 * passing on its title and optional subtitle.
 */
package com.fenritra.drugs.interactions.views

import com.fenritra.drugs.R
import com.fenritra.drugs.interactions.interactionAlternatives.ReplaceInteractionAlternativesDrugView
import com.fenritra.drugs.views.nextViews.INextView
import com.fenritra.drugs.views.nextViews.NextViewComparable
import com.fenritra.drugs.views.nextViews.NextViewRoundedCorners

/**
 * The item being replaced, named above its alternatives.
 */
class InteractionResolverAlternativesDrugNextView(
    val drugView: ReplaceInteractionAlternativesDrugView,
) : INextView, NextViewComparable<InteractionResolverAlternativesDrugNextView> {

    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.BOTH

    val title: String
        get() = drugView.title

    val subtitle: String?
        get() = drugView.subtitle

    /**
     * Two rows are the same when their drug view ids match.
     */
    override fun compareItems(item: InteractionResolverAlternativesDrugNextView): Boolean = drugView.id == item.drugView.id

    /**
     * Content is decided by the wrapped view's own equals. Any field that equals compares, not
     * only the title and subtitle, can trigger a redraw.
     */
    override fun compareContents(item: InteractionResolverAlternativesDrugNextView): Boolean = drugView == item.drugView

    companion object {
        val layout: Int
            get() = R.layout.interaction_resolver_alternatives_drug_item
    }
}
