/*
 * A placeholder row for the interaction list that holds no data. Both compare methods return true,
 * so list diffing treats any two instances as the same unchanged row. The companion supplies the
 * layout to inflate.
 */
package com.fenritra.drugs.interactions.views

import com.fenritra.drugs.R
import com.fenritra.drugs.views.nextViews.INextView
import com.fenritra.drugs.views.nextViews.NextViewComparable
import com.fenritra.drugs.views.nextViews.NextViewRoundedCorners

/**
 * Says that the items of the list do not interact with each other.
 */
class NoInteractionsNextView : INextView, NextViewComparable<NoInteractionsNextView> {

    /**
     * The row starts with no background. Because this is a var, list code may assign another
     * corner style.
     */
    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.NO_BACKGROUND

    /** There is one such row in a list, so any two are the same row with the same contents. */
    override fun compareItems(item: NoInteractionsNextView): Boolean = true

    override fun compareContents(item: NoInteractionsNextView): Boolean = true

    companion object {
        val layout: Int
            get() = R.layout.interactions_no_interactions
    }
}
