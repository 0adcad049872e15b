/*
 * Carries only a footer text and draws no background. compareItems treats any two of these footers
 * as the same row, so only compareContents, which compares the text, can tell them apart.
 */
package com.fenritra.drugs.views.nextViews

import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText

/** A footer text that reacts to a click (the adapter maps what the click does). */
class ClickableFooterNextView(val footer: UiText) : INextView, NextViewComparable<ClickableFooterNextView> {
    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.NO_BACKGROUND

    override fun compareItems(item: ClickableFooterNextView): Boolean = true

    override fun compareContents(item: ClickableFooterNextView): Boolean = item.footer == footer

    companion object {
        val layout: Int
            get() = R.layout.clickable_footer_next_view
    }
}
