/*
 * Feeds the interaction-confirmation list by mapping each row model class to its layout, and wires
 * two row types to a listener that the caller supplies. Clicks on interaction rows and taps on the
 * error row's try-again button go to that listener, along with the ItemHolder, so it can reach the
 * bound views. The nested diff callback tells the list which old and new rows are the same item
 * and whether their contents changed. For that it defers to each row model's own compareItems and
 * compareContents.
 */
package com.fenritra.drugs.interactions.confirmReplacement

import androidx.recyclerview.widget.DiffUtil
import com.fenritra.drugs.databinding.InteractionItemBinding
import com.fenritra.drugs.databinding.InteractionsErrorBinding
import com.fenritra.drugs.interactions.views.AbsInteractionNextView
import com.fenritra.drugs.interactions.views.DoubleHeadlineNextView
import com.fenritra.drugs.interactions.views.InteractionNextView
import com.fenritra.drugs.interactions.views.InteractionsErrorNextView
import com.fenritra.drugs.interactions.views.InteractionsReplaceIconNextView
import com.fenritra.drugs.interactions.views.LoadingInteractionsNextView
import com.fenritra.drugs.views.adapters.ISection
import com.fenritra.drugs.views.adapters.ItemAction
import com.fenritra.drugs.views.adapters.ItemHolder
import com.fenritra.drugs.views.adapters.SectionAdapter
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.INextView
import com.fenritra.drugs.views.nextViews.NextViewRoundedCorners
import com.fenritra.drugs.views.nextViews.SpaceNextView

class InteractionConfirmAdapter(
    interactionConfirmOnClickListener: InteractionConfirmOnClickListener,
    sections: List<ISection>
) : SectionAdapter(
    sections.toMutableList(),
    47,
    InteractionsResolverAdapterDiffCallback(),
) {
    /**
     * Uses onBind rather than onClick because the tap target is the try-again button inside the
     * row; the listener is set again each time a holder is bound.
     */
    private val onTryAgainClick = ItemAction<InteractionsErrorBinding>(InteractionsErrorNextView.layout)
        .onBind { itemHolder ->
            itemHolder.binding.interactionsTryAgainButton.setOnClickListener {
                interactionConfirmOnClickListener.onTryAgainClick(itemHolder)
            }
        }

    /**
     * Forwards the interaction row's click, with its holder, to onInteractionClick.
     */
    private val onInteractionClick = ItemAction<InteractionItemBinding>(AbsInteractionNextView.layout)
        .onClick { interactionConfirmOnClickListener.onInteractionClick(it) }

    /**
     * Only interaction rows and error rows get ItemActions with listeners; the other six row types
     * map to a plain layout.
     */
    init {
        map(InteractionNextView::class.java, onInteractionClick)
            .map(LoadingInteractionsNextView::class.java, LoadingInteractionsNextView.layout)
            .map(SpaceNextView::class.java, SpaceNextView.layout)
            .map(HeadlineNextView::class.java, HeadlineNextView.layout)
            .map(FooterNextView::class.java, FooterNextView.layout)
            .map(InteractionsErrorNextView::class.java, onTryAgainClick)
            .map(InteractionsReplaceIconNextView::class.java, InteractionsReplaceIconNextView.layout)
            .map(DoubleHeadlineNextView::class.java, DoubleHeadlineNextView.layout)
    }

    /**
     * Both callbacks receive the row's holder, whose binding exposes that row's views.
     */
    interface InteractionConfirmOnClickListener {
        fun onInteractionClick(item: ItemHolder<InteractionItemBinding>)
        fun onTryAgainClick(reloadButtonHolder: ItemHolder<InteractionsErrorBinding>)
    }

    class InteractionsResolverAdapterDiffCallback : DiffUtil.ItemCallback<Any>() {

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            // A change in rounded corners alone counts as changed content, so the row is rebound
            // with its new background. If either side is NO_BACKGROUND, this check is skipped; two
            // different values that are both not NO_BACKGROUND return false before any type check.
            if (oldItem is INextView && newItem is INextView) {
                if (oldItem.roundedCorners != NextViewRoundedCorners.NO_BACKGROUND && newItem.roundedCorners != NextViewRoundedCorners.NO_BACKGROUND && oldItem.roundedCorners != newItem.roundedCorners) return false
            }
            if (oldItem is InteractionNextView && newItem is InteractionNextView) return oldItem.compareContents(
                newItem
            )
            if (oldItem is HeadlineNextView && newItem is HeadlineNextView) return oldItem.compareContents(newItem)
            if (oldItem is FooterNextView && newItem is FooterNextView) return oldItem.compareContents(newItem)
            // Spacer rows have nothing compared here, so any two spacers have equal contents.
            if (oldItem is SpaceNextView && newItem is SpaceNextView) return true
            if (oldItem is LoadingInteractionsNextView && newItem is LoadingInteractionsNextView) return oldItem.compareContents(
                newItem
            )
            if (oldItem is InteractionsErrorNextView && newItem is InteractionsErrorNextView) return oldItem.compareContents(
                newItem
            )
            if (oldItem is InteractionsReplaceIconNextView && newItem is InteractionsReplaceIconNextView) return oldItem.compareContents(
                newItem
            )
            if (oldItem is DoubleHeadlineNextView && newItem is DoubleHeadlineNextView) return oldItem.compareContents(
                newItem
            )
            // Rows of different types, or of a type not listed above, are treated as changed.
            return false
        }

        /**
         * Corners are not checked here, so a row whose corners change is still the same item and
         * is updated in place by DiffUtil, not removed and inserted.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            if (oldItem is InteractionNextView && newItem is InteractionNextView) return oldItem.compareItems(
                newItem
            )
            if (oldItem is HeadlineNextView && newItem is HeadlineNextView) return oldItem.compareItems(newItem)
            if (oldItem is FooterNextView && newItem is FooterNextView) return oldItem.compareItems(newItem)
            // Spacers match by type alone, so any old spacer pairs with any new one.
            if (oldItem is SpaceNextView && newItem is SpaceNextView) return true
            if (oldItem is LoadingInteractionsNextView && newItem is LoadingInteractionsNextView) return oldItem.compareItems(
                newItem
            )
            if (oldItem is InteractionsErrorNextView && newItem is InteractionsErrorNextView) return oldItem.compareItems(
                newItem
            )
            if (oldItem is InteractionsReplaceIconNextView && newItem is InteractionsReplaceIconNextView) return oldItem.compareItems(
                newItem
            )
            if (oldItem is DoubleHeadlineNextView && newItem is DoubleHeadlineNextView) return oldItem.compareItems(
                newItem
            )
            return false
        }
    }
}
