/*
 * A separator row with no data. Everything it shows comes from its layout, and every instance
 * compares equal to every other one for both identity and content.
 */
package com.fenritra.drugs.interactions.views

import com.fenritra.drugs.R
import com.fenritra.drugs.views.nextViews.INextView
import com.fenritra.drugs.views.nextViews.NextViewComparable
import com.fenritra.drugs.views.nextViews.NextViewRoundedCorners

/**
 * The arrow between the current interaction and the ones the replacement would have.
 */
class InteractionsReplaceIconNextView : INextView, NextViewComparable<InteractionsReplaceIconNextView> {

    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.NO_BACKGROUND

    /** There is one such row in a list, so any two are the same row with the same contents. */
    override fun compareItems(item: InteractionsReplaceIconNextView): Boolean = true

    override fun compareContents(item: InteractionsReplaceIconNextView): Boolean = true

    companion object {
        /**
         * Read through the companion so that an adapter can pick the layout without an instance.
         */
        val layout: Int
            get() = R.layout.interactions_replace_icon_item
    }
}
