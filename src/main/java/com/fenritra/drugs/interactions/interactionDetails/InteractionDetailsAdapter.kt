/*
 * Renders the interaction details list through SectionAdapter. The init block maps each row view
 * class to a layout, or to an ItemAction for the two rows that react to taps. The diff callback
 * lets list updates rebind only the rows that changed. Taps go to the listener passed in, which
 * receives the holder of the tapped row. A row class left out of the callback is never matched, so
 * it is always treated as a new item.
 */
package com.fenritra.drugs.interactions.interactionDetails

import androidx.recyclerview.widget.DiffUtil

import com.fenritra.drugs.databinding.InteractionReferenceItemBinding
import com.fenritra.drugs.databinding.InteractionsErrorBinding
import com.fenritra.drugs.interactions.views.AbsInteractionNextView
import com.fenritra.drugs.interactions.views.AbsInteractionQualityNextView
import com.fenritra.drugs.interactions.views.InteractionArticleNextView
import com.fenritra.drugs.interactions.views.InteractionNextView
import com.fenritra.drugs.interactions.views.InteractionQualityNextView
import com.fenritra.drugs.interactions.views.InteractionReferenceNextView
import com.fenritra.drugs.interactions.views.InteractionSeverityNoteNextView
import com.fenritra.drugs.interactions.views.InteractionsErrorNextView
import com.fenritra.drugs.interactions.views.LoadingInteractionsNextView
import com.fenritra.drugs.interactions.views.PoweredByMedBaseNextView
import com.fenritra.drugs.views.adapters.ISection
import com.fenritra.drugs.views.adapters.ItemAction
import com.fenritra.drugs.views.adapters.ItemHolder
import com.fenritra.drugs.views.adapters.SectionAdapter
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.INextView
import com.fenritra.drugs.views.nextViews.SpaceNextView

/**
 * The details of one interaction: the interaction, its severity note and quality of evidence, the
 * article's sections, the references (a tap opens one) and the source footer, or a loading row or
 * an error with retry.
 */
class InteractionDetailsAdapter(
    interactionDetailsOnClickListener: InteractionDetailsOnClickListener,
    sections: MutableList<ISection>,
) : SectionAdapter(sections, 47, InteractionDetailsAdapterDiffCallback()) {

    /**
     * Sends a tap on a reference row to the listener, passing along that row's holder.
     */
    private val onReferenceClick = ItemAction<InteractionReferenceItemBinding>(InteractionReferenceNextView.layout)
        .onClick { interactionDetailsOnClickListener.onReferenceClick(it) }

    /**
     * Uses onBind to reach the retry button inside the error row; each bind replaces the button's
     * previous click listener.
     */
    private val onRetryClick = ItemAction<InteractionsErrorBinding>(InteractionsErrorNextView.layout)
        .onBind { itemHolder ->
            itemHolder.binding.interactionsTryAgainButton.setOnClickListener {
                interactionDetailsOnClickListener.onNoInternetRetryClick(itemHolder)
            }
        }

    init {
        // Two row classes take their layout from an abstract base, AbsInteractionNextView or
        // AbsInteractionQualityNextView, not from their own class.
        map(InteractionNextView::class.java, AbsInteractionNextView.layout)
            .map(InteractionSeverityNoteNextView::class.java, InteractionSeverityNoteNextView.layout)
            .map(InteractionQualityNextView::class.java, AbsInteractionQualityNextView.layout)
            .map(InteractionArticleNextView::class.java, InteractionArticleNextView.layout)
            .map(InteractionReferenceNextView::class.java, onReferenceClick)
            .map(PoweredByMedBaseNextView::class.java, PoweredByMedBaseNextView.layout)
            .map(LoadingInteractionsNextView::class.java, LoadingInteractionsNextView.layout)
            .map(InteractionsErrorNextView::class.java, onRetryClick)
            .map(HeadlineNextView::class.java, HeadlineNextView.layout)
            .map(FooterNextView::class.java, FooterNextView.layout)
            .map(SpaceNextView::class.java, SpaceNextView.layout)
    }

    /**
     * Both callbacks receive the ItemHolder of the tapped row, typed to that row's binding.
     */
    interface InteractionDetailsOnClickListener {
        fun onReferenceClick(itemHolder: ItemHolder<InteractionReferenceItemBinding>)
        fun onNoInternetRetryClick(itemHolder: ItemHolder<InteractionsErrorBinding>)
    }

    /**
     * Items of different row classes never match, so a row whose class changes is removed and
     * inserted again rather than updated.
     */
    class InteractionDetailsAdapterDiffCallback : DiffUtil.ItemCallback<Any>() {
        /**
         * Each row class's compareItems decides whether two rows are the same entry; for example,
         * two HeadlineNextView rows are compared by HeadlineNextView.compareItems.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when {
            oldItem is InteractionNextView && newItem is InteractionNextView -> oldItem.compareItems(newItem)
            oldItem is InteractionSeverityNoteNextView && newItem is InteractionSeverityNoteNextView -> oldItem.compareItems(newItem)
            oldItem is InteractionQualityNextView && newItem is InteractionQualityNextView -> oldItem.compareItems(newItem)
            oldItem is InteractionArticleNextView && newItem is InteractionArticleNextView -> oldItem.compareItems(newItem)
            oldItem is InteractionReferenceNextView && newItem is InteractionReferenceNextView -> oldItem.compareItems(newItem)
            oldItem is PoweredByMedBaseNextView && newItem is PoweredByMedBaseNextView -> oldItem.compareItems(newItem)
            oldItem is LoadingInteractionsNextView && newItem is LoadingInteractionsNextView -> oldItem.compareItems(newItem)
            oldItem is InteractionsErrorNextView && newItem is InteractionsErrorNextView -> oldItem.compareItems(newItem)
            oldItem is HeadlineNextView && newItem is HeadlineNextView -> oldItem.compareItems(newItem)
            oldItem is FooterNextView && newItem is FooterNextView -> oldItem.compareItems(newItem)
            oldItem is SpaceNextView && newItem is SpaceNextView -> oldItem.compareItems(newItem)
            else -> false
        }

        /**
         * Asked only for pairs that areItemsTheSame matched; the result decides whether the row is
         * rebound.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = when {
            // Checked before any class-specific test. For example, the same reference row whose
            // roundedCorners value changes is rebound even when its compareContents would report
            // no change.
            oldItem is INextView && newItem is INextView && oldItem.roundedCorners != newItem.roundedCorners -> false
            oldItem is InteractionNextView && newItem is InteractionNextView -> oldItem.compareContents(newItem)
            oldItem is InteractionSeverityNoteNextView && newItem is InteractionSeverityNoteNextView -> oldItem.compareContents(newItem)
            oldItem is InteractionQualityNextView && newItem is InteractionQualityNextView -> oldItem.compareContents(newItem)
            oldItem is InteractionArticleNextView && newItem is InteractionArticleNextView -> oldItem.compareContents(newItem)
            oldItem is InteractionReferenceNextView && newItem is InteractionReferenceNextView -> oldItem.compareContents(newItem)
            oldItem is PoweredByMedBaseNextView && newItem is PoweredByMedBaseNextView -> oldItem.compareContents(newItem)
            oldItem is LoadingInteractionsNextView && newItem is LoadingInteractionsNextView -> oldItem.compareContents(newItem)
            oldItem is InteractionsErrorNextView && newItem is InteractionsErrorNextView -> oldItem.compareContents(newItem)
            oldItem is HeadlineNextView && newItem is HeadlineNextView -> oldItem.compareContents(newItem)
            oldItem is FooterNextView && newItem is FooterNextView -> oldItem.compareContents(newItem)
            oldItem is SpaceNextView && newItem is SpaceNextView -> oldItem.compareContents(newItem)
            else -> false
        }
    }
}
