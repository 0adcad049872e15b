/*
 * A list row model with its layout resource in the companion and the NextViewComparable checks a
 * list uses to match rows. Since compareItems always matches, only compareContents tells rows
 * apart: a different text or different corners make it false.
 */
package com.fenritra.drugs.newDrugDetails.views

import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.views.nextViews.INextView
import com.fenritra.drugs.views.nextViews.NextViewComparable
import com.fenritra.drugs.views.nextViews.NextViewRoundedCorners

/**
 * A spinner with a text under it, shown in a list while its rows load.
 */
class LoadingWithTextNextView(
    val text: UiText,
    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.NONE,
) : INextView, NextViewComparable<LoadingWithTextNextView> {

    companion object {
        val layout: Int
            get() = R.layout.loading_with_text_item
    }

    /** A list shows one loading row, so any two are the same row. */
    override fun compareItems(item: LoadingWithTextNextView): Boolean = true

    override fun compareContents(item: LoadingWithTextNextView): Boolean =
        text == item.text && roundedCorners == item.roundedCorners
}
