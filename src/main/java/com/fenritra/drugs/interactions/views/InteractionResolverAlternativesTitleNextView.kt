/*
 * Wraps a ReplaceInteractionAlternativesTitleView so that its title is shown as a heading row with
 * no background. The row reads the title from the view on every access.
 */
package com.fenritra.drugs.interactions.views

import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.interactions.interactionAlternatives.ReplaceInteractionAlternativesTitleView
import com.fenritra.drugs.views.nextViews.INextView
import com.fenritra.drugs.views.nextViews.NextViewComparable
import com.fenritra.drugs.views.nextViews.NextViewRoundedCorners

/**
 * The heading over the suggested alternatives, with an info icon that opens the resolver legend.
 */
class InteractionResolverAlternativesTitleNextView(
    val titleView: ReplaceInteractionAlternativesTitleView,
) : INextView, NextViewComparable<InteractionResolverAlternativesTitleNextView> {

    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.NO_BACKGROUND

    val title: UiText
        get() = titleView.title

    /**
     * Identity is the title view's id and content is only the title. The same heading with new
     * wording is therefore updated in place rather than replaced.
     */
    override fun compareItems(item: InteractionResolverAlternativesTitleNextView): Boolean = titleView.id == item.titleView.id

    override fun compareContents(item: InteractionResolverAlternativesTitleNextView): Boolean = title == item.title

    companion object {
        val layout: Int
            get() = R.layout.interaction_resolver_alternatives_title_item
    }
}
