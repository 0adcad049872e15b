/*
 * Header row model whose close action runs a callback set by its owner; its layout comes from the
 * companion property.
 */
package com.fenritra.drugs.views.nextViews

import android.view.View
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText

class NewsfeedTutorialHeaderNextView(
    val id: String,
    val title: UiText,
) : INextView {

    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.NONE

    /**
     * Must be assigned before onClick runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onCloseClick: () -> Unit

    fun onClick(view: View) {
        onCloseClick
            .invoke()
    }

    /**
     * Both comparisons return true, so any two instances count as the same unchanged item.
     */
    public fun compareItems(item: NewsfeedTutorialHeaderNextView) = true

    public fun compareContents(item: NewsfeedTutorialHeaderNextView) = true

    companion object {
        val layout: Int
            get() = R.layout.newsfeed_checklist_header_next_view
    }
}
