/*
 * Carries only its text and draws no background. Any two of these footers count as the same item,
 * and only a different text counts as changed contents.
 */
package com.fenritra.drugs.views.nextViews

import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText

/** A footer line at the end of a list that scrolls with the list instead of staying fixed. */
class ScrollableFooterNextView(val text: UiText) : INextView, NextViewComparable<ScrollableFooterNextView> {

    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.NO_BACKGROUND

    override fun compareItems(item: ScrollableFooterNextView): Boolean = true

    override fun compareContents(item: ScrollableFooterNextView): Boolean = item.text == text

    companion object {
        val layout: Int
            get() = R.layout.scrollable_footer_next_view
    }
}
