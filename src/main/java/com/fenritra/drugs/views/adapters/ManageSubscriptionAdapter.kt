/*
 * Sets up a section adapter for the subscription screen. Each row class is mapped to its layout,
 * and the manage row is also given a click handler. The click looks up the tapped row in the
 * adapter's current list and forwards its management URL, which may be null, to the listener. A
 * diff callback decides which rows changed between lists.
 */
package com.fenritra.drugs.views.adapters

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.fenritra.drugs.BR
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.ManageSubscriptionNextView
import com.fenritra.drugs.views.nextViews.SubscriptionInfoNextView
import com.fenritra.drugs.views.nextViews.TextNextView

/**
 * The rows of the manage-subscription screen: the subscriptions the user holds, texts, the footer
 * and the manage/renew row, whose tap hands its store URL to the listener.
 */
class ManageSubscriptionAdapter(
    private val onManageSubscriptionClick: OnManageSubscriptionClick,
    sections: MutableList<ISection>,
) : SectionAdapter(sections, BR.item, diffCallback) {

    interface OnManageSubscriptionClick {
        fun onManageSubscriptionClick(url: String?)
    }

    init {
        map<ManageSubscriptionNextView>(
            ItemAction<ViewDataBinding>(ManageSubscriptionNextView.layout).onClick { holder ->
                val item = currentList.getOrNull(holder.bindingAdapterPosition)
                // bindingAdapterPosition is NO_POSITION (-1) while the row has no position.
                // getOrNull then returns null and the tap does nothing.
                if (item is ManageSubscriptionNextView) {
                    onManageSubscriptionClick.onManageSubscriptionClick(item.managementUrl)
                }
            },
        )
        map<SubscriptionInfoNextView>(SubscriptionInfoNextView.getLayout())
        map<TextNextView>(TextNextView.layout)
        map<FooterNextView>(FooterNextView.layout)
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Any>() {
            // Manage rows are matched by their own compareItems. Any other row is the same item
            // only if it is the very same object, so a rebuilt row of another type counts as
            // removed and re-added.
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when {
                oldItem is ManageSubscriptionNextView && newItem is ManageSubscriptionNextView -> oldItem.compareItems(newItem)
                else -> oldItem === newItem
            }

            // Contents of rows other than manage rows are compared with equals.
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = when {
                oldItem is ManageSubscriptionNextView && newItem is ManageSubscriptionNextView -> oldItem.compareContents(newItem)
                else -> oldItem == newItem
            }
        }
    }
}
