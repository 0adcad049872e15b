/*
 * Keeps the time left as three separate numbers and the offer text as message. The offer text
 * identifies the row, and two null texts also match. A change in any of the three numbers counts
 * as changed contents, so a new minute value redraws the row.
 */
package com.fenritra.drugs.views.nextViews

import com.fenritra.drugs.R

/** The countdown to the end of a promotion: days, hours and minutes left, and the offer's text. */
class DiscountCountdownNextView(
    val days: Int,
    val hours: Int,
    val minutes: Int,
    title: String?
) : INextView, NextViewComparable<DiscountCountdownNextView> {
    val message: String? = title

    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.BOTH

    override fun compareItems(item: DiscountCountdownNextView): Boolean = item.message == message

    override fun compareContents(item: DiscountCountdownNextView): Boolean =
        item.message == message && item.days == days && item.hours == hours && item.minutes == minutes

    companion object {
        val layout: Int
            get() = R.layout.discount_countdown_next_view
    }
}
