/*
 * Feeds a sectioned list of mixed next-view items into SectionAdapter, together with the BR.item
 * variable id and a DiffUtil callback. The init block maps each item class to a layout, or to an
 * ItemAction that carries a layout plus view callbacks. Only replace rows and error rows get click
 * wiring, and their clicks go to the listener given to the constructor. The nested callback tells
 * DiffUtil which old and new items are the same row and whether that row must rebind.
 */
package com.fenritra.drugs.interactions.interactionResolver

import androidx.recyclerview.widget.DiffUtil

import com.fenritra.drugs.BR
import com.fenritra.drugs.databinding.InteractionsErrorBinding
import com.fenritra.drugs.databinding.ReplaceInteractionItemBinding
import com.fenritra.drugs.interactions.views.AbsInteractionNextView
import com.fenritra.drugs.interactions.views.InteractionArticleNextView
import com.fenritra.drugs.interactions.views.InteractionNextView
import com.fenritra.drugs.interactions.views.InteractionsErrorNextView
import com.fenritra.drugs.interactions.views.LoadingInteractionsNextView
import com.fenritra.drugs.interactions.views.ReplaceInteractionNextView
import com.fenritra.drugs.views.adapters.ISection
import com.fenritra.drugs.views.adapters.ItemAction
import com.fenritra.drugs.views.adapters.ItemHolder
import com.fenritra.drugs.views.adapters.SectionAdapter
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.INextView
import com.fenritra.drugs.views.nextViews.NextViewRoundedCorners
import com.fenritra.drugs.views.nextViews.SpaceNextView

class InteractionResolverAdapter(
    interactionResolverOnClickListener: InteractionResolverOnClickListener,
    sections: MutableList<ISection>,
) : SectionAdapter(
        sections,
        BR.item,
        InteractionsResolverAdapterDiffCallback(),
    ) {
    /**
     * Listeners are attached once, when the holder is created. The holder itself is passed on, so
     * the listener can work out which row was clicked at click time rather than capturing an item.
     */
    private val onReplaceInteractionCreate: ItemAction<ReplaceInteractionItemBinding> =
        ItemAction<ReplaceInteractionItemBinding>(ReplaceInteractionNextView.layout)
            .onCreate { itemHolder ->
                itemHolder.binding.replace.setOnClickListener {
                    interactionResolverOnClickListener.onReplaceClick(itemHolder)
                }
                itemHolder.binding.remove.setOnClickListener {
                    interactionResolverOnClickListener.onRemoveClick(itemHolder)
                }
            }

    /**
     * This listener is set in onBind, so it is set again each time a holder is bound to an error
     * item.
     */
    private val onTryAgainClick: ItemAction<InteractionsErrorBinding> =
        ItemAction<InteractionsErrorBinding>(InteractionsErrorNextView.layout)
            .onBind { itemHolder ->
                itemHolder.binding.interactionsTryAgainButton.setOnClickListener {
                    interactionResolverOnClickListener.onTryAgainClick(itemHolder)
                }
            }

    /**
     * It is typed on Any because a section holds items of many classes. Each check pairs two items
     * of the same class and defers to that class's own comparison.
     */
    class InteractionsResolverAdapterDiffCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(
            oldItem: Any,
            newItem: Any,
        ): Boolean =
            when {
                oldItem is InteractionNextView && newItem is InteractionNextView -> {
                    oldItem.compareItems(newItem)
                }

                oldItem is HeadlineNextView && newItem is HeadlineNextView -> {
                    oldItem.compareItems(newItem)
                }

                oldItem is FooterNextView && newItem is FooterNextView -> {
                    oldItem.compareItems(newItem)
                }

                // Any two spacers count as the same item, and the matching branch in
                // areContentsTheSame says their contents are equal, so spacers are never reported
                // as changed.
                oldItem is SpaceNextView && newItem is SpaceNextView -> {
                    true
                }

                oldItem is LoadingInteractionsNextView && newItem is LoadingInteractionsNextView -> {
                    oldItem.compareItems(newItem)
                }

                oldItem is InteractionsErrorNextView && newItem is InteractionsErrorNextView -> {
                    oldItem.compareItems(newItem)
                }

                oldItem is ReplaceInteractionNextView && newItem is ReplaceInteractionNextView -> {
                    oldItem.compareItems(newItem)
                }

                else -> {
                    // Items of different classes are never the same row. For example, a loading
                    // row replaced by an interaction row is reported as a removal plus an
                    // insertion.
                    false
                }
            }

        override fun areContentsTheSame(
            oldItem: Any,
            newItem: Any,
        ): Boolean {
            // Corner styles are compared only when both items have a background. If the styles
            // differ, the row rebinds even when its data is unchanged, for example when the row's
            // position in its section changes its corner value. If either side is NO_BACKGROUND,
            // the class comparison below decides.
            if (oldItem is INextView && newItem is INextView) {
                val roundedCorners = (oldItem as INextView).roundedCorners
                if (roundedCorners != NextViewRoundedCorners.NO_BACKGROUND) {
                    if ((newItem as INextView).roundedCorners != NextViewRoundedCorners.NO_BACKGROUND) {
                        if (oldItem.roundedCorners != (newItem as INextView).roundedCorners) {
                            return false
                        }
                    }
                }
            }
            if (oldItem is InteractionNextView && newItem is InteractionNextView) {
                return oldItem.compareContents(newItem)
            }

            if (oldItem is HeadlineNextView && newItem is HeadlineNextView) {
                return oldItem.compareContents(newItem)
            }

            if (oldItem is FooterNextView && newItem is FooterNextView) {
                return oldItem.compareContents(newItem)
            }

            if (oldItem is SpaceNextView && newItem is SpaceNextView) {
                return true
            }

            if (oldItem is LoadingInteractionsNextView && newItem is LoadingInteractionsNextView) {
                return oldItem.compareContents(newItem)
            }

            if (oldItem is InteractionsErrorNextView && newItem is InteractionsErrorNextView) {
                return oldItem.compareContents(newItem)
            }

            if (oldItem is ReplaceInteractionNextView && newItem is ReplaceInteractionNextView) {
                return oldItem.compareContents(newItem)
            }

            // A pair of different classes reaches this line. areItemsTheSame already returns false
            // for such pairs.
            return false
        }
    }

    /**
     * Each callback receives the holder, which gives the implementer the bound view and the
     * holder's adapter position.
     */
    interface InteractionResolverOnClickListener {
        fun onReplaceClick(itemHolder: ItemHolder<ReplaceInteractionItemBinding>)

        fun onRemoveClick(itemHolder: ItemHolder<ReplaceInteractionItemBinding>)

        fun onTryAgainClick(itemHolder: ItemHolder<InteractionsErrorBinding>)
    }

    /**
     * InteractionNextView is drawn with the layout of AbsInteractionNextView. The last two
     * mappings pass ItemActions instead of plain layouts, so those view types also get the click
     * wiring defined above.
     */
    init {
        map(InteractionNextView::class.java, AbsInteractionNextView.layout)
        map(
            InteractionArticleNextView::class.java,
            InteractionArticleNextView.layout,
        )
            .map(LoadingInteractionsNextView::class.java, LoadingInteractionsNextView.layout)
            .map(SpaceNextView::class.java, SpaceNextView.layout)
            .map(HeadlineNextView::class.java, HeadlineNextView.layout)
            .map(FooterNextView::class.java, FooterNextView.layout)
            .map(InteractionsErrorNextView::class.java, onTryAgainClick)
            .map(ReplaceInteractionNextView::class.java, onReplaceInteractionCreate)
    }
}
