/*
 * Holds the three texts of an error row and nothing else. The class itself has no action attached
 * to it.
 */
package com.fenritra.drugs.interactions.views

import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.views.nextViews.INextView
import com.fenritra.drugs.views.nextViews.NextViewComparable
import com.fenritra.drugs.views.nextViews.NextViewRoundedCorners

/**
 * An error in place of a list: what went wrong, what to do, and a button to try again.
 */
class InteractionsErrorNextView(
    val textTitle: UiText,
    val textSubtitle: UiText,
    val buttonText: UiText,
) : INextView, NextViewComparable<InteractionsErrorNextView> {

    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.NO_BACKGROUND

    /**
     * The title alone identifies the error. The same error with new advice or new button text is
     * updated in place, while a different title replaces the row.
     */
    override fun compareItems(item: InteractionsErrorNextView): Boolean = textTitle == item.textTitle

    override fun compareContents(item: InteractionsErrorNextView): Boolean =
        textTitle == item.textTitle && textSubtitle == item.textSubtitle && buttonText == item.buttonText

    companion object {
        val layout: Int
            get() = R.layout.interactions_error
    }
}
