/*
 * Wraps a ReferenceView for display and passes on its id, text and optional link. It also carries
 * the interaction the reference belongs to, so the row can report which combination an opened
 * reference came from.
 */
package com.fenritra.drugs.interactions.views

import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.interactions.interactionDetails.ReferenceView
import com.fenritra.drugs.interactions.interactionsTab.InteractionView
import com.fenritra.drugs.views.nextViews.INextView
import com.fenritra.drugs.views.nextViews.NextViewComparable
import com.fenritra.drugs.views.nextViews.NextViewRoundedCorners

/**
 * One reference of an interaction's article; "read more" shows when it has a link. It keeps the
 * interaction's combination ("A + B") for the analytics of an opened reference.
 */
class InteractionReferenceNextView(
    val referenceView: ReferenceView,
    val interactionView: InteractionView,
) : INextView, NextViewComparable<InteractionReferenceNextView> {

    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.BOTH

    val id: String
        get() = referenceView.id

    val text: String
        get() = referenceView.text

    /**
     * Null when the reference has no link.
     */
    val url: String?
        get() = referenceView.url

    /**
     * The interaction's subtitle, read on every access rather than stored.
     */
    val interactionCombination: UiText
        get() = interactionView.subtitle

    /**
     * Identity is the reference id, and content is the text together with the link, so a link
     * appearing or going away redraws the row. The interaction itself is never compared.
     */
    override fun compareItems(item: InteractionReferenceNextView): Boolean = id == item.id

    override fun compareContents(item: InteractionReferenceNextView): Boolean = text == item.text && url == item.url

    companion object {
        val layout: Int
            get() = R.layout.interaction_reference_item
    }
}
