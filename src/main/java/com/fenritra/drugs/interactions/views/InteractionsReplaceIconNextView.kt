package com.fenritra.drugs.interactions.views

import com.fenritra.drugs.R
import com.fenritra.drugs.views.nextViews.INextView
import com.fenritra.drugs.views.nextViews.NextViewRoundedCorners

/**
 * The arrow between the current interaction and the ones the replacement would have.
 */
class InteractionsReplaceIconNextView : INextView {

    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.NO_BACKGROUND

    /** There is one such row in a list, so any two are the same row with the same contents. */
    fun compareItems(item: InteractionsReplaceIconNextView): Boolean = true

    fun compareContents(item: InteractionsReplaceIconNextView): Boolean = true

    companion object {
        val layout: Int
            get() = R.layout.interactions_replace_icon_item
    }
}
