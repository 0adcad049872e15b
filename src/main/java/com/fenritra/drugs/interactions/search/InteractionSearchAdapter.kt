/*
 * Shows paged interaction search results in a list. Each row class is paired with a layout, and
 * taps on result rows go to a listener passed into the constructor. A diff callback decides which
 * rows DiffUtil keeps, updates or replaces when new paging data arrives.
 */
package com.fenritra.drugs.interactions.search

import androidx.recyclerview.widget.DiffUtil

import com.fenritra.drugs.databinding.InteractionSearchResultItemBinding
import com.fenritra.drugs.interactions.views.InteractionSearchResultNextView
import com.fenritra.drugs.views.adapters.PagedItemAction
import com.fenritra.drugs.views.adapters.PagedItemHolder
import com.fenritra.drugs.views.adapters.PaginationAdapter
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.INextView
import com.fenritra.drugs.views.nextViews.NextViewRoundedCorners
import com.fenritra.drugs.views.nextViews.SpaceNextView
import com.fenritra.drugs.views.nextViews.TextNextView

class InteractionSearchAdapter(
    interactionSearchResultOnClickListener: InteractionSearchResultOnClickListener,
) : PaginationAdapter<INextView>(InteractionsSearchDiffCallback(), 47) {

    /**
     * The click action is built once per adapter, and each tap hands that row's holder to the
     * constructor's listener.
     */
    private val onInteractionSearchResultClick = PagedItemAction<InteractionSearchResultItemBinding>(InteractionSearchResultNextView.layout)
        .onClick { interactionSearchResultOnClickListener.onInteractionSearchResultClick(it) }

    init {
        map(HeadlineNextView::class.java, HeadlineNextView.layout)
        map(TextNextView::class.java, TextNextView.layout)
        map(SpaceNextView::class.java, SpaceNextView.layout)
        map(
            InteractionSearchResultNextView::class.java,
            this.onInteractionSearchResultClick,
        )
    }

    interface InteractionSearchResultOnClickListener {
        fun onInteractionSearchResultClick(holder: PagedItemHolder<InteractionSearchResultItemBinding>)
    }

    class InteractionsSearchDiffCallback : DiffUtil.ItemCallback<INextView>() {
        /**
         * Only two search result rows are matched, through compareItems. Any other pair, even two
         * headlines, counts as different items, so DiffUtil removes and reinserts those rows
         * instead of updating them in place.
         */
        override fun areItemsTheSame(oldItem: INextView, newItem: INextView): Boolean = when {
            oldItem is InteractionSearchResultNextView && newItem is InteractionSearchResultNextView -> oldItem.compareItems(newItem)
            else -> false
        }

        override fun areContentsTheSame(oldItem: INextView, newItem: INextView): Boolean {
            // Two rows that both have a background but different corner styles must be redrawn. If
            // either side is NO_BACKGROUND, the check falls through to the type test below.
            if (oldItem.roundedCorners != NextViewRoundedCorners.NO_BACKGROUND &&
                newItem.roundedCorners != NextViewRoundedCorners.NO_BACKGROUND &&
                oldItem.roundedCorners != newItem.roundedCorners
            ) {
                return false
            }

            return when {
                // DiffUtil calls this only after areItemsTheSame returned true, and that happens
                // only for search result rows.
                oldItem is InteractionSearchResultNextView && newItem is InteractionSearchResultNextView -> oldItem.compareContents(newItem)
                else -> false
            }
        }
    }
}
