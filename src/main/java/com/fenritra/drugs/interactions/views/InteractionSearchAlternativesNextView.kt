/*
 * A marker row with no data. Its layout does all the showing, so the class only supplies the
 * corner style and tells the diff that any two instances are equal.
 */
package com.fenritra.drugs.interactions.views

import com.fenritra.drugs.R
import com.fenritra.drugs.views.nextViews.INextView
import com.fenritra.drugs.views.nextViews.NextViewComparable
import com.fenritra.drugs.views.nextViews.NextViewRoundedCorners

/**
 * The row that opens the search for an alternative of the user's own choice.
 */
class InteractionSearchAlternativesNextView : INextView, NextViewComparable<InteractionSearchAlternativesNextView> {

    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.NO_BACKGROUND

    /** There is one such row in a list, so any two are the same row with the same contents. */
    override fun compareItems(item: InteractionSearchAlternativesNextView): Boolean = true

    override fun compareContents(item: InteractionSearchAlternativesNextView): Boolean = true

    companion object {
        val layout: Int
            get() = R.layout.search_alternatives_item
    }
}
