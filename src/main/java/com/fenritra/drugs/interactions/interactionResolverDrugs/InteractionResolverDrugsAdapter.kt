/*
 * Feeds a RecyclerView with the interaction resolver's drug list, built from ISection entries that
 * the base SectionAdapter turns into rows. Each row class is paired with a layout or an
 * ItemAction, and the actions attach click listeners once, when a view holder is created. Retry
 * and menu clicks are handed to the DrugsListOnClickListener together with the holder, while
 * tapping a row's content calls the bound item's own toggle callback. The nested diff callback
 * lets list updates be computed by letting only same-class items compare themselves.
 */
package com.fenritra.drugs.interactions.interactionResolverDrugs

import androidx.recyclerview.widget.DiffUtil
import com.fenritra.drugs.databinding.InteractionResolverDrugsListItemBinding
import com.fenritra.drugs.databinding.InteractionsErrorBinding
import com.fenritra.drugs.interactions.views.InteractionResolverDrugListNextView
import com.fenritra.drugs.interactions.views.InteractionsErrorNextView
import com.fenritra.drugs.newDrugDetails.views.LoadingWithTextNextView
import com.fenritra.drugs.views.adapters.ISection
import com.fenritra.drugs.views.adapters.ItemAction
import com.fenritra.drugs.views.adapters.ItemHolder
import com.fenritra.drugs.views.adapters.SectionAdapter
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView

/**
 * The sections are copied with toMutableList, so the adapter works on its own list and later
 * changes to the caller's list do not reach it.
 */
class InteractionResolverDrugsAdapter(
    drugsListOnClickListener: DrugsListOnClickListener,
    sections: List<ISection>,
) :
    SectionAdapter(
        sections.toMutableList(),
        47,
        InteractionResolverDrugsListAdapterDiffCallback(),
    ) {

    /**
     * Wired once per holder rather than on every bind; passing the holder lets the receiver work
     * out which row's retry button was pressed.
     */
    private val onRetryClick: ItemAction<InteractionsErrorBinding> =
        ItemAction<InteractionsErrorBinding>(InteractionsErrorNextView.layout)
            .onCreate { itemHolder ->
                itemHolder.binding.interactionsTryAgainButton.setOnClickListener {
                    drugsListOnClickListener.onRetryClick(itemHolder)
                }
            }

    private val onItemCreated: ItemAction<InteractionResolverDrugsListItemBinding> =
        ItemAction<InteractionResolverDrugsListItemBinding>(InteractionResolverDrugListNextView.layout)
            .onCreate { itemHolder ->
                itemHolder.binding.contentClickable.setOnClickListener {
                    // The item is read when the click happens, so a recycled holder acts on
                    // whatever item it currently shows; the !! throws if no item has been bound
                    // yet.
                    itemHolder.binding.item!!.notifyToggleCallback()
                }

                itemHolder.binding.menuClickable.setOnClickListener {
                    drugsListOnClickListener.onMenuClicked(itemHolder)
                }
            }

    /**
     * The value returned by the first map is the receiver for the remaining calls, and only the
     * error and drug-item rows get an ItemAction, so they are the only rows with listeners.
     */
    init {
        val adapter = map(InteractionsErrorNextView::class.java, onRetryClick)
        adapter.map(LoadingWithTextNextView::class.java, LoadingWithTextNextView.layout)
        adapter.map(SpaceNextView::class.java, SpaceNextView.layout)
        adapter.map(HeadlineNextView::class.java, HeadlineNextView.layout)
        adapter.map(FooterNextView::class.java, FooterNextView.layout)
        adapter.map(InteractionResolverDrugListNextView::class.java, onItemCreated)
    }

    /**
     * A branch matches only when old and new are the same class; mixed classes or any class not
     * listed return false, so a row class added in init must also be listed here, or its rows will
     * be removed and inserted on every update.
     */
    class InteractionResolverDrugsListAdapterDiffCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when {
            oldItem is InteractionsErrorNextView &&
                newItem is InteractionsErrorNextView -> oldItem.compareItems(newItem)
            oldItem is LoadingWithTextNextView &&
                newItem is LoadingWithTextNextView -> oldItem.compareItems(newItem)
            oldItem is SpaceNextView &&
                newItem is SpaceNextView -> oldItem.compareItems(newItem)
            oldItem is HeadlineNextView &&
                newItem is HeadlineNextView -> oldItem.compareItems(newItem)
            oldItem is FooterNextView &&
                newItem is FooterNextView -> oldItem.compareItems(newItem)
            oldItem is InteractionResolverDrugListNextView &&
                newItem is InteractionResolverDrugListNextView -> oldItem.compareItems(newItem)
            else -> false
        }

        /**
         * Only consulted for pairs that areItemsTheSame accepted; a false result makes the row
         * rebind with the new item.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = when {
            oldItem is InteractionsErrorNextView &&
                newItem is InteractionsErrorNextView -> oldItem.compareContents(newItem)
            oldItem is LoadingWithTextNextView &&
                newItem is LoadingWithTextNextView -> oldItem.compareContents(newItem)
            oldItem is SpaceNextView &&
                newItem is SpaceNextView -> oldItem.compareContents(newItem)
            oldItem is HeadlineNextView &&
                newItem is HeadlineNextView -> oldItem.compareContents(newItem)
            oldItem is FooterNextView &&
                newItem is FooterNextView -> oldItem.compareContents(newItem)
            oldItem is InteractionResolverDrugListNextView &&
                newItem is InteractionResolverDrugListNextView -> oldItem.compareContents(newItem)
            else -> false
        }
    }

    /**
     * The host implements this to handle per-row actions; the adapter only forwards the clicked
     * holder and keeps no state of its own.
     */
    interface DrugsListOnClickListener {
        fun onMenuClicked(itemHolder: ItemHolder<InteractionResolverDrugsListItemBinding>)
        fun onRetryClick(itemHolder: ItemHolder<InteractionsErrorBinding>)
    }
}
