/*
 * Wraps an InteractionAdditionalView for the list and shows its title in a row with only the
 * bottom corners rounded.
 */
package com.fenritra.drugs.interactions.views

import com.fenritra.drugs.R
import com.fenritra.drugs.interactions.interactionsTab.InteractionAdditionalView
import com.fenritra.drugs.views.nextViews.INextView
import com.fenritra.drugs.views.nextViews.NextViewComparable
import com.fenritra.drugs.views.nextViews.NextViewRoundedCorners

/**
 * The short text of an interaction's article, with the button that starts resolving it.
 */
class InteractionAdditionalNextView(
    val interactionAdditionalView: InteractionAdditionalView,
) : INextView, NextViewComparable<InteractionAdditionalNextView> {

    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.BOTTOM

    val title: String
        get() = interactionAdditionalView.title

    /**
     * Identity follows the article id. Only a changed title counts as new content, so a change to
     * any other field of the wrapped view leaves the row as it is.
     */
    override fun compareItems(item: InteractionAdditionalNextView): Boolean =
        interactionAdditionalView.articleId == item.interactionAdditionalView.articleId

    override fun compareContents(item: InteractionAdditionalNextView): Boolean = title == item.title

    companion object {
        val layout: Int
            get() = R.layout.interaction_additional_item
    }
}
