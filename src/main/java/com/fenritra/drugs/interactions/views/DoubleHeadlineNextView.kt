/*
 * Holds two texts for a heading row that has no background. title1 and title2 pass the same two
 * values to the layout under different names.
 */
package com.fenritra.drugs.interactions.views

import androidx.databinding.BaseObservable
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.views.nextViews.INextView
import com.fenritra.drugs.views.nextViews.NextViewComparable
import com.fenritra.drugs.views.nextViews.NextViewRoundedCorners

/**
 * A heading over a second, smaller one (for example "Current selection" over the item's name).
 */
class DoubleHeadlineNextView(
    val headline: UiText,
    val subHeadline: UiText,
) : BaseObservable(), INextView, NextViewComparable<DoubleHeadlineNextView> {

    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.NO_BACKGROUND

    val title1: UiText
        get() = headline

    val title2: UiText
        get() = subHeadline

    /**
     * Two rows count as the same when their headlines match. A new subheadline under the same
     * headline is therefore redrawn in place, and the row is not replaced.
     */
    override fun compareItems(item: DoubleHeadlineNextView): Boolean = headline == item.headline

    override fun compareContents(item: DoubleHeadlineNextView): Boolean =
        headline == item.headline && subHeadline == item.subHeadline

    companion object {
        val layout: Int
            get() = R.layout.double_headline_next_view
    }
}
