/*
 * Builds the RecyclerView adapter for the interactions tab on top of SectionAdapter. The init
 * block maps each item class to either a plain layout or an ItemAction, and those actions forward
 * click events, with their ItemHolder, to the InteractionOnClickListener passed in. The nested
 * DiffUtil callback pairs old and new items of the same concrete class and hands the comparison to
 * that class's compareItems or compareContents. It also adds one cross-type rule for changes in
 * rounded-corner backgrounds.
 */
package com.fenritra.drugs.interactions.interactionsTab

import androidx.recyclerview.widget.DiffUtil

import com.fenritra.drugs.databinding.InteractionAdditionalItemBinding
import com.fenritra.drugs.databinding.InteractionItemBinding
import com.fenritra.drugs.databinding.InteractionsErrorBinding
import com.fenritra.drugs.interactions.views.AbsInteractionNextView
import com.fenritra.drugs.interactions.views.InteractionAdditionalNextView
import com.fenritra.drugs.interactions.views.InteractionNextView
import com.fenritra.drugs.interactions.views.InteractionsErrorNextView
import com.fenritra.drugs.interactions.views.InteractionsSourceNextView
import com.fenritra.drugs.interactions.views.LoadingInteractionsNextView
import com.fenritra.drugs.interactions.views.NoInteractionsNextView
import com.fenritra.drugs.interactions.views.NotEnoughDrugsNextView
import com.fenritra.drugs.interactions.views.PoweredByMedBaseNextView
import com.fenritra.drugs.views.adapters.ISection
import com.fenritra.drugs.views.adapters.ItemAction
import com.fenritra.drugs.views.adapters.ItemHolder
import com.fenritra.drugs.views.adapters.SectionAdapter
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.INextView
import com.fenritra.drugs.views.nextViews.NextViewRoundedCorners
import com.fenritra.drugs.views.nextViews.SpaceNextView

/**
 * The sections are handed to SectionAdapter as a new mutable list built with toMutableList, so the
 * adapter does not hold the caller's list instance.
 */
class InteractionsTabAdapter(
    interactionOnClickListener: InteractionOnClickListener,
    sections: List<ISection>,
) : SectionAdapter(sections.toMutableList(), 47, InteractionsDrugsTabAdapterDiffCallback())  {

    /**
     * The button listener is attached in onCreate, so it is set once per created holder and reused
     * across rebinds; the listener receives the holder, not the bound item.
     */
    private val onResolveInteractionClick = ItemAction<InteractionAdditionalItemBinding>(InteractionAdditionalNextView.layout)
        .onCreate { binding ->
            binding.binding.resolveInteraction.setOnClickListener {
                interactionOnClickListener.onResolveInteractionClick(binding)
            }
        }

    /**
     * Keyed by the layout declared on AbsInteractionNextView, and mapped in init to
     * InteractionNextView items; the whole row's click goes to onInteractionClick.
     */
    private val onInteractionClick = ItemAction<InteractionItemBinding>(AbsInteractionNextView.layout)
        .onClick { interactionOnClickListener.onInteractionClick(it) }

    /**
     * Unlike the resolve button, this listener is set in onBind, so it is replaced every time an
     * error row is bound.
     */
    private val onTryAgainClick = ItemAction<InteractionsErrorBinding>(InteractionsErrorNextView.layout)
        .onBind { itemHolder -> itemHolder.binding.interactionsTryAgainButton.setOnClickListener {
            interactionOnClickListener.onTryAgainClick(itemHolder)
        } }

    init {
        // map returns an adapter that the remaining calls use. The first two mappings attach
        // ItemActions, and the plain-layout mappings that follow get no click handling.
        val adapter = map(InteractionNextView::class.java, onInteractionClick)
            .map(InteractionAdditionalNextView::class.java, onResolveInteractionClick)
        adapter.map(NoInteractionsNextView::class.java, NoInteractionsNextView.layout)
        adapter.map(LoadingInteractionsNextView::class.java, LoadingInteractionsNextView.layout)
        adapter.map(NotEnoughDrugsNextView::class.java, NotEnoughDrugsNextView.layout)
        adapter.map(PoweredByMedBaseNextView::class.java, PoweredByMedBaseNextView.layout)
        adapter.map(InteractionsSourceNextView::class.java, InteractionsSourceNextView.layout)
        adapter.map(SpaceNextView::class.java, SpaceNextView.layout)
        adapter.map(HeadlineNextView::class.java, HeadlineNextView.layout)
        adapter.map(FooterNextView::class.java, FooterNextView.layout)
        // The error row is the only one registered last with an ItemAction, which is what gives
        // its try-again button a listener.
        adapter.map(InteractionsErrorNextView::class.java, onTryAgainClick)
    }

    /**
     * Each callback gets the ItemHolder of the row that was clicked, with its typed view binding.
     */
    interface InteractionOnClickListener{
        fun onInteractionClick(holder: ItemHolder<InteractionItemBinding>)
        fun onResolveInteractionClick(holder: ItemHolder<InteractionAdditionalItemBinding>)
        fun onTryAgainClick(holder: ItemHolder<InteractionsErrorBinding>)
    }

    /**
     * DiffUtil item callback typed on Any, because a section mixes many item classes.
     */
    class InteractionsDrugsTabAdapterDiffCallback : DiffUtil.ItemCallback<Any>() {
        /**
         * Items of different classes are never the same item, since the chain ends by returning
         * false unless both items are InteractionsSourceNextView. For example, a HeadlineNextView
         * compared with a FooterNextView falls through every branch and yields false.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return if (oldItem is InteractionNextView && newItem is InteractionNextView)
                oldItem.compareItems(newItem)
            else if (oldItem is InteractionAdditionalNextView && newItem is InteractionAdditionalNextView)
                oldItem.compareItems(newItem)
            else if (oldItem is HeadlineNextView && newItem is HeadlineNextView)
                oldItem.compareItems(newItem)
            else if (oldItem is FooterNextView && newItem is FooterNextView)
                oldItem.compareItems(newItem)
            else if (oldItem is SpaceNextView && newItem is SpaceNextView)
                // Any two spacers count as the same item, so a spacer that moves is treated as a
                // move and not as a remove plus an insert.
                true
            else if (oldItem is NoInteractionsNextView && newItem is NoInteractionsNextView)
                oldItem.compareItems(newItem)
            else if (oldItem is LoadingInteractionsNextView && newItem is LoadingInteractionsNextView)
                oldItem.compareItems(newItem)
            else if (oldItem is InteractionsErrorNextView && newItem is InteractionsErrorNextView)
                oldItem.compareItems(newItem)
            else if (oldItem is NotEnoughDrugsNextView && newItem is NotEnoughDrugsNextView)
                oldItem.compareItems(newItem)
            else oldItem is InteractionsSourceNextView && newItem is InteractionsSourceNextView
                    && oldItem.compareItems(newItem)
        }

        /**
         * The corner check below only applies when both items have a background. If either side is
         * NO_BACKGROUND, the result falls to the per-class compareContents, which then has to
         * notice that change itself.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Items that both have a background but with different rounded corners must be redrawn
            return if (oldItem is INextView && newItem is INextView
                && oldItem.roundedCorners != NextViewRoundedCorners.NO_BACKGROUND
                && newItem.roundedCorners != NextViewRoundedCorners.NO_BACKGROUND
                && oldItem.roundedCorners != newItem.roundedCorners)
                // Returning false here makes DiffUtil rebind the row even when compareContents
                // would report equal data.
                false
            else if (oldItem is InteractionNextView && newItem is InteractionNextView)
                oldItem.compareContents(newItem)
            else if (oldItem is InteractionAdditionalNextView && newItem is InteractionAdditionalNextView)
                oldItem.compareContents(newItem)
            else if (oldItem is HeadlineNextView && newItem is HeadlineNextView)
                oldItem.compareContents(newItem)
            else if (oldItem is FooterNextView && newItem is FooterNextView)
                oldItem.compareContents(newItem)
            else if (oldItem is SpaceNextView && newItem is SpaceNextView)
                // Spacers always report equal contents, so apart from the corner rule above they
                // are never rebound.
                true
            else if (oldItem is NoInteractionsNextView && newItem is NoInteractionsNextView)
                oldItem.compareContents(newItem)
            else if (oldItem is LoadingInteractionsNextView && newItem is LoadingInteractionsNextView)
                oldItem.compareContents(newItem)
            else if (oldItem is InteractionsErrorNextView && newItem is InteractionsErrorNextView)
                oldItem.compareContents(newItem)
            else if (oldItem is NotEnoughDrugsNextView && newItem is NotEnoughDrugsNextView)
                oldItem.compareContents(newItem)
            else oldItem is InteractionsSourceNextView && newItem is InteractionsSourceNextView
                    && oldItem.compareContents(newItem)
        }
    }

}
