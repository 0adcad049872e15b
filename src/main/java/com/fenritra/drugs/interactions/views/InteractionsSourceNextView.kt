/*
 * Wraps an InteractionSourceView to show the names of the two items an interaction involves, given
 * as a single title string.
 */
package com.fenritra.drugs.interactions.views

import com.fenritra.drugs.R
import com.fenritra.drugs.interactions.interactionsTab.InteractionSourceView
import com.fenritra.drugs.views.nextViews.INextView
import com.fenritra.drugs.views.nextViews.NextViewComparable
import com.fenritra.drugs.views.nextViews.NextViewRoundedCorners

/**
 * The names of the two list items an interaction is between, under the interaction row.
 */
class InteractionsSourceNextView(
    val interactionSourceView: InteractionSourceView,
) : INextView, NextViewComparable<InteractionsSourceNextView> {

    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.NONE

    val title: String
        get() = interactionSourceView.sourcesName

    /**
     * Identity is sourcesId and content is only the combined name. A renamed pair with the same id
     * is therefore updated in place.
     */
    override fun compareItems(item: InteractionsSourceNextView): Boolean =
        interactionSourceView.sourcesId == item.interactionSourceView.sourcesId

    override fun compareContents(item: InteractionsSourceNextView): Boolean = title == item.title

    companion object {
        val layout: Int
            get() = R.layout.interactions_source_item
    }
}
