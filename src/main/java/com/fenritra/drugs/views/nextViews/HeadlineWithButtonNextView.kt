/*
 * A headline row with a button, keyed by id, whose title may be absent while the button text is
 * required.
 */
package com.fenritra.drugs.views.nextViews

import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText

class HeadlineWithButtonNextView(
    val id: String,
    val title: UiText?,
    val buttonText: UiText
) : INextView {
    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.NO_BACKGROUND
    fun compareItems(item: HeadlineWithButtonNextView): Boolean {
        return id == item.id
    }

    fun compareContents(item: HeadlineWithButtonNextView): Boolean {
        // Two null titles compare equal, so only button text then decides whether contents
        // changed.
        return title == item.title && buttonText == item.buttonText
    }

    companion object {
        val layout: Int
            get() = R.layout.headline_with_button_next_view
    }
}
