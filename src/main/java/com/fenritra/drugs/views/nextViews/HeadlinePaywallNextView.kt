/*
 * A paywall headline row keyed by id, holding three integer values for its title and headers.
 */
package com.fenritra.drugs.views.nextViews

import com.fenritra.drugs.R

class HeadlinePaywallNextView(
    val id: String,
    val title: Int,
    val basicHeader: Int,
    val proHeader: Int
) : INextView {
    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.NO_BACKGROUND
    fun compareItems(item: HeadlinePaywallNextView): Boolean {
        return id == item.id
    }

    fun compareContents(item: HeadlinePaywallNextView): Boolean {
        // An equal id with any of the three values different counts as changed contents.
        return title == item.title && basicHeader == item.basicHeader && proHeader == item.proHeader
    }

    companion object {
        val layout: Int
            get() = R.layout.headline_paywall_next_view
    }
}
