/*
 * Carries a title resource, a start icon and an optional management URL for a subscription row.
 * compareItems just delegates to compareContents, so two rows count as the same item only when all
 * three fields are equal.
 */
package com.fenritra.drugs.views.nextViews

import androidx.databinding.BaseObservable

class ManageSubscriptionNextView(
    val title: Int,
    val startIcon: Int,
    val managementUrl: String?
) : BaseObservable(), INextView {

    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.NONE

    fun compareContents(item: ManageSubscriptionNextView): Boolean {
        return this.title == item.title
                && this.startIcon == item.startIcon
                && this.managementUrl == item.managementUrl
    }

    fun compareItems(item: ManageSubscriptionNextView): Boolean {
        return compareContents(item)
    }

    companion object {
        val layout: Int
            get() = 2131558665
    }
}
