/*
 * Shows the interaction legends as sections of rows whose classes are mapped to layouts in init.
 * The error row is bound to a click action that reports its retry button to the caller's listener.
 * The diff callback lets RecyclerView update rows in place: rows of different classes never match,
 * and rows of the same class defer to their own compareItems and compareContents.
 */
package com.fenritra.drugs.interactions.interactionsLegend

import androidx.recyclerview.widget.DiffUtil

import com.fenritra.drugs.databinding.InteractionsErrorBinding
import com.fenritra.drugs.interactions.views.AbsInteractionNextView
import com.fenritra.drugs.interactions.views.AbsInteractionQualityNextView
import com.fenritra.drugs.interactions.views.InteractionAlternativesNextView
import com.fenritra.drugs.interactions.views.InteractionClassificationsQualityLevelNextView
import com.fenritra.drugs.interactions.views.InteractionClassificationsSeverityLevelNextView
import com.fenritra.drugs.interactions.views.InteractionsErrorNextView
import com.fenritra.drugs.interactions.views.LoadingInteractionsNextView
import com.fenritra.drugs.views.adapters.ISection
import com.fenritra.drugs.views.adapters.ItemAction
import com.fenritra.drugs.views.adapters.ItemHolder
import com.fenritra.drugs.views.adapters.SectionAdapter
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.INextView
import com.fenritra.drugs.views.nextViews.SpaceNextView

/**
 * The legends of the checker and of the resolver: severity levels, quality-of-evidence levels
 * and kinds of alternatives under their headings, or a loading row or an error with retry.
 */
class InteractionsLegendAdapter(
    legendOnClickListener: LegendOnClickListener,
    sections: MutableList<ISection>,
) : SectionAdapter(sections, 47, InteractionsLegendAdapterDiffCallback()) {

    /**
     * The listener is set on every bind, so a recycled error row reports the holder it is bound to
     * now, not an earlier one.
     */
    private val onTryAgainClick = ItemAction<InteractionsErrorBinding>(InteractionsErrorNextView.layout)
        .onBind { itemHolder ->
            itemHolder.binding.interactionsTryAgainButton.setOnClickListener {
                legendOnClickListener.onTryAgainClick(itemHolder)
            }
        }

    init {
        // Severity and quality rows reuse the shared AbsInteraction layouts. The error row maps to
        // onTryAgainClick instead of a bare layout so its button gets the click listener.
        map(InteractionClassificationsSeverityLevelNextView::class.java, AbsInteractionNextView.layout)
            .map(InteractionClassificationsQualityLevelNextView::class.java, AbsInteractionQualityNextView.layout)
            .map(InteractionAlternativesNextView::class.java, InteractionAlternativesNextView.layout)
            .map(LoadingInteractionsNextView::class.java, LoadingInteractionsNextView.layout)
            .map(InteractionsErrorNextView::class.java, onTryAgainClick)
            .map(HeadlineNextView::class.java, HeadlineNextView.layout)
            .map(SpaceNextView::class.java, SpaceNextView.layout)
    }

    interface LegendOnClickListener {
        /**
         * Receives the holder of the error row whose button was tapped.
         */
        fun onTryAgainClick(itemHolder: ItemHolder<InteractionsErrorBinding>)
    }

    /**
     * Typed on Any because one list mixes all the row classes mapped above.
     */
    class InteractionsLegendAdapterDiffCallback : DiffUtil.ItemCallback<Any>() {
        /**
         * A pair of different classes is never the same item; for example, a loading row replaced
         * by a severity row is handled as a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when {
            oldItem is InteractionClassificationsSeverityLevelNextView && newItem is InteractionClassificationsSeverityLevelNextView -> oldItem.compareItems(newItem)
            oldItem is InteractionClassificationsQualityLevelNextView && newItem is InteractionClassificationsQualityLevelNextView -> oldItem.compareItems(newItem)
            oldItem is InteractionAlternativesNextView && newItem is InteractionAlternativesNextView -> oldItem.compareItems(newItem)
            oldItem is LoadingInteractionsNextView && newItem is LoadingInteractionsNextView -> oldItem.compareItems(newItem)
            oldItem is InteractionsErrorNextView && newItem is InteractionsErrorNextView -> oldItem.compareItems(newItem)
            oldItem is HeadlineNextView && newItem is HeadlineNextView -> oldItem.compareItems(newItem)
            // A row class mapped in init but missing here falls to else, so its rows never match
            // and are replaced on every update.
            oldItem is SpaceNextView && newItem is SpaceNextView -> oldItem.compareItems(newItem)
            else -> false
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = when {
            // Checked before any class-specific comparison, so a row whose only change is its
            // rounded corners still counts as changed and is rebound.
            oldItem is INextView && newItem is INextView && oldItem.roundedCorners != newItem.roundedCorners -> false
            oldItem is InteractionClassificationsSeverityLevelNextView && newItem is InteractionClassificationsSeverityLevelNextView -> oldItem.compareContents(newItem)
            oldItem is InteractionClassificationsQualityLevelNextView && newItem is InteractionClassificationsQualityLevelNextView -> oldItem.compareContents(newItem)
            oldItem is InteractionAlternativesNextView && newItem is InteractionAlternativesNextView -> oldItem.compareContents(newItem)
            oldItem is LoadingInteractionsNextView && newItem is LoadingInteractionsNextView -> oldItem.compareContents(newItem)
            oldItem is InteractionsErrorNextView && newItem is InteractionsErrorNextView -> oldItem.compareContents(newItem)
            oldItem is HeadlineNextView && newItem is HeadlineNextView -> oldItem.compareContents(newItem)
            oldItem is SpaceNextView && newItem is SpaceNextView -> oldItem.compareContents(newItem)
            else -> false
        }
    }
}
