/*
 * A placeholder row for the interaction list that holds no data. Because it has no fields, every
 * instance compares equal in identity and contents, so the diff never redraws it. The companion
 * names its layout.
 */
package com.fenritra.drugs.interactions.views

import com.fenritra.drugs.R
import com.fenritra.drugs.views.nextViews.INextView
import com.fenritra.drugs.views.nextViews.NextViewComparable
import com.fenritra.drugs.views.nextViews.NextViewRoundedCorners

/**
 * Says that interactions need at least two items in the list.
 */
class NotEnoughDrugsNextView : INextView, NextViewComparable<NotEnoughDrugsNextView> {

    /**
     * The default is NO_BACKGROUND. Whoever builds the list may overwrite it.
     */
    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.NO_BACKGROUND

    /** There is one such row in a list, so any two are the same row with the same contents. */
    override fun compareItems(item: NotEnoughDrugsNextView): Boolean = true

    override fun compareContents(item: NotEnoughDrugsNextView): Boolean = true

    companion object {
        val layout: Int
            get() = R.layout.interactions_not_enough_drugs
    }
}
