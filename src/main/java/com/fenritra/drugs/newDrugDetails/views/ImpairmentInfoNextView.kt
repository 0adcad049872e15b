/*
 * Describes one list row, with its layout resource in the companion. compareItems treats two rows
 * with equal titles as the same row. compareContents then compares icon, description and corners
 * to tell whether that row changed. A changed title therefore counts as a different row, not a
 * changed one.
 */
package com.fenritra.drugs.newDrugDetails.views

import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.views.nextViews.INextView
import com.fenritra.drugs.views.nextViews.NextViewRoundedCorners
import com.fenritra.drugs.views.nextViews.NextViewComparable

/**
 * One restriction of use (an SmPC extraction): an optional icon, title and description.
 */
class ImpairmentInfoNextView(
    val icon: Int?,
    val title: UiText?,
    val description: UiText?,
    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.NONE,
) : INextView, NextViewComparable<ImpairmentInfoNextView> {

    companion object {
        val layout: Int
            get() = R.layout.impairment_info_item
    }

    override fun compareItems(item: ImpairmentInfoNextView): Boolean = title == item.title

    override fun compareContents(item: ImpairmentInfoNextView): Boolean =
        icon == item.icon && description == item.description && roundedCorners == item.roundedCorners
}
