/*
 * A placeholder row with no data. It holds nothing but its corner style, and any two instances
 * count as the same row with the same contents, so swapping one for another causes no redraw.
 */
package com.fenritra.drugs.interactions.views

import com.fenritra.drugs.R
import com.fenritra.drugs.views.nextViews.INextView
import com.fenritra.drugs.views.nextViews.NextViewComparable
import com.fenritra.drugs.views.nextViews.NextViewRoundedCorners

/**
 * A progress row shown while the interactions load.
 */
class LoadingInteractionsNextView : INextView, NextViewComparable<LoadingInteractionsNextView> {

    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.NO_BACKGROUND

    /** There is one such row in a list, so any two are the same row with the same contents. */
    override fun compareItems(item: LoadingInteractionsNextView): Boolean = true

    override fun compareContents(item: LoadingInteractionsNextView): Boolean = true

    companion object {
        val layout: Int
            get() = R.layout.interactions_loading_interactions
    }
}
