/*
 * Builds the list adapter for the interaction-resolver alternatives screen. It takes a list of
 * sections and registers either a plain layout or an ItemAction for each item class it can show.
 * Taps on alternatives, the title info icon, the retry button, the search row and added-drug rows
 * are forwarded to one AlternativesOnClickListener. The nested DiffUtil callback decides, for each
 * pair of same-class items, whether they are the same entry and whether they need a rebind, by
 * delegating to each class's compareItems and compareContents. All registration happens once, in
 * init, after the click actions are built.
 */
package com.fenritra.drugs.interactions.interactionAlternatives

import androidx.recyclerview.widget.DiffUtil

import com.fenritra.drugs.databinding.InteractionResolverAlternativeItemBinding
import com.fenritra.drugs.databinding.InteractionResolverAlternativesAddedDrugItemBinding
import com.fenritra.drugs.databinding.InteractionResolverAlternativesTitleItemBinding
import com.fenritra.drugs.databinding.InteractionsErrorBinding
import com.fenritra.drugs.databinding.SearchAlternativesItemBinding
import com.fenritra.drugs.interactions.views.InteractionNextView
import com.fenritra.drugs.interactions.views.InteractionResolverAlternativeNextView
import com.fenritra.drugs.interactions.views.InteractionResolverAlternativesAddedDrugNextView
import com.fenritra.drugs.interactions.views.InteractionResolverAlternativesDrugNextView
import com.fenritra.drugs.interactions.views.InteractionResolverAlternativesTitleNextView
import com.fenritra.drugs.interactions.views.InteractionResolverNoAlternativesNextView
import com.fenritra.drugs.interactions.views.InteractionSearchAlternativesNextView
import com.fenritra.drugs.interactions.views.InteractionsErrorNextView
import com.fenritra.drugs.interactions.views.LoadingInteractionsNextView
import com.fenritra.drugs.newDrugDetails.views.LoadingWithTextNextView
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
 * The sections are copied with toMutableList, so the adapter's list and the caller's list are
 * separate objects.
 */
class InteractionResolverAlternativesAdapter(
    alternativesOnClickListener: AlternativesOnClickListener,
    sections: List<ISection>
) : SectionAdapter(
    sections.toMutableList(),
    47,
    InteractionResolverAlternativesAdapterDiffCallback()
) {
    /**
     * Routes a tap on a whole alternative row to the listener through the onClick hook of the
     * ItemAction for that row's layout.
     */
    private val onAlternativeClick =
        ItemAction<InteractionResolverAlternativeItemBinding>(InteractionResolverAlternativeNextView.layout)
            .onClick { alternativesOnClickListener.onAlternativeClick(it) }
    /**
     * The info icon listener is attached in the onCreate hook rather than onBind, and it captures
     * the holder instead of its data, so at tap time it passes along whatever the holder then
     * shows.
     */
    private val onAlternativesInfoClick =
        ItemAction<InteractionResolverAlternativesTitleItemBinding>(InteractionResolverAlternativesTitleNextView.layout)
            .onCreate { itemHolder ->
                itemHolder.binding.iconLayout.setOnClickListener {
                    alternativesOnClickListener.onAlternativesInfoCLick(itemHolder)
                }
            }
    /**
     * The retry listener is set in onBind, so it is set again each time an error row is bound.
     */
    private val onTryAgainClick = ItemAction<InteractionsErrorBinding>(InteractionsErrorNextView.layout)
            .onBind { itemHolder ->
                itemHolder.binding.interactionsTryAgainButton.setOnClickListener {
                    alternativesOnClickListener.onTryAgainClick(itemHolder)
                }
            }
    private val onSearchAlternativesClick = ItemAction<SearchAlternativesItemBinding>(InteractionSearchAlternativesNextView.layout)
        .onClick { alternativesOnClickListener.onSearchAlternativeClick(it) }
    /**
     * Added-drug rows have two tap targets, the content area and the menu button, and each is
     * forwarded to its own listener method with the same holder.
     */
    private val onAddedDrugBinding = ItemAction<InteractionResolverAlternativesAddedDrugItemBinding>(InteractionResolverAlternativesAddedDrugNextView.layout)
        .onBind { itemHolder ->
            itemHolder.binding.content.setOnClickListener {
                alternativesOnClickListener.onAddedDrugClicked(itemHolder)
            }

            itemHolder.binding.menuClickable.setOnClickListener {
                alternativesOnClickListener.onAddedDrugMenuClicked(itemHolder)
            }
        }

    /**
     * DiffUtil asks areContentsTheSame only for pairs that areItemsTheSame already matched, and a
     * false answer makes it rebind that row.
     */
    class InteractionResolverAlternativesAdapterDiffCallback : DiffUtil.ItemCallback<Any>() {
        /**
         * The corner check comes before the per-type checks. If both items have visible corners
         * and those corners differ by reference, the row is rebound even when compareContents
         * would report equal contents. For example, if an item's corners change from one visible
         * style to another because a neighbour was removed, this check returns false. If either
         * side has NO_BACKGROUND, the check is skipped and the per-type check decides.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = when {
            // Items with different visible rounded corners always need a rebind
            oldItem is INextView &&
                newItem is INextView &&
                oldItem.roundedCorners !== NextViewRoundedCorners.NO_BACKGROUND &&
                newItem.roundedCorners !== NextViewRoundedCorners.NO_BACKGROUND &&
                oldItem.roundedCorners !== newItem.roundedCorners ->
                false
            oldItem is InteractionNextView && newItem is InteractionNextView -> oldItem.compareContents(newItem)
            oldItem is HeadlineNextView && newItem is HeadlineNextView -> oldItem.compareContents(newItem)
            oldItem is FooterNextView && newItem is FooterNextView -> oldItem.compareContents(newItem)
            // Spaces use compareItems here too, so a space that matches by identity is also
            // treated as unchanged.
            oldItem is SpaceNextView && newItem is SpaceNextView -> oldItem.compareItems(newItem)
            oldItem is LoadingInteractionsNextView && newItem is LoadingInteractionsNextView -> oldItem.compareContents(
                newItem
            )

            oldItem is InteractionsErrorNextView && newItem is InteractionsErrorNextView -> oldItem.compareContents(
                newItem
            )

            oldItem is LoadingWithTextNextView && newItem is LoadingWithTextNextView -> oldItem.compareContents(newItem)
            oldItem is InteractionResolverAlternativeNextView && newItem is InteractionResolverAlternativeNextView -> oldItem.compareContents(
                newItem
            )

            oldItem is InteractionResolverAlternativesTitleNextView && newItem is InteractionResolverAlternativesTitleNextView -> oldItem.compareContents(
                newItem
            )

            oldItem is InteractionResolverAlternativesDrugNextView && newItem is InteractionResolverAlternativesDrugNextView -> oldItem.compareContents(
                newItem
            )

            oldItem is InteractionResolverNoAlternativesNextView && newItem is InteractionResolverNoAlternativesNextView -> oldItem.compareContents(
                newItem
            )

            oldItem is InteractionSearchAlternativesNextView && newItem is InteractionSearchAlternativesNextView -> oldItem.compareContents(
                newItem
            )

            oldItem is InteractionResolverAlternativesAddedDrugNextView && newItem is InteractionResolverAlternativesAddedDrugNextView -> oldItem.compareContents(newItem)
            else -> false
        }

        /**
         * Two items can match only if both are the same listed class. A mixed pair or an unlisted
         * class falls through to else and returns false, so DiffUtil treats it as a removal plus
         * an insertion.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = when {
            oldItem is InteractionNextView && newItem is InteractionNextView -> oldItem.compareItems(newItem)
            oldItem is HeadlineNextView && newItem is HeadlineNextView -> oldItem.compareItems(newItem)
            oldItem is FooterNextView && newItem is FooterNextView -> oldItem.compareItems(newItem)
            oldItem is SpaceNextView && newItem is SpaceNextView -> oldItem.compareItems(newItem)
            oldItem is LoadingInteractionsNextView && newItem is LoadingInteractionsNextView -> oldItem.compareItems(
                newItem
            )

            oldItem is InteractionsErrorNextView && newItem is InteractionsErrorNextView -> oldItem.compareItems(
                newItem
            )

            oldItem is LoadingWithTextNextView && newItem is LoadingWithTextNextView -> oldItem.compareItems(newItem)
            oldItem is InteractionResolverAlternativeNextView && newItem is InteractionResolverAlternativeNextView -> oldItem.compareItems(
                newItem
            )

            oldItem is InteractionResolverAlternativesTitleNextView && newItem is InteractionResolverAlternativesTitleNextView -> oldItem.compareItems(
                newItem
            )

            oldItem is InteractionResolverAlternativesDrugNextView && newItem is InteractionResolverAlternativesDrugNextView -> oldItem.compareItems(
                newItem
            )

            oldItem is InteractionResolverNoAlternativesNextView && newItem is InteractionResolverNoAlternativesNextView -> oldItem.compareItems(
                newItem
            )

            oldItem is InteractionSearchAlternativesNextView && newItem is InteractionSearchAlternativesNextView -> oldItem.compareItems(
                newItem
            )

            oldItem is InteractionResolverAlternativesAddedDrugNextView && newItem is InteractionResolverAlternativesAddedDrugNextView -> oldItem.compareItems(newItem)
            else -> false
        }
    }

    /**
     * This block has to stay below the ItemAction properties, because Kotlin runs property
     * initializers and init blocks in the order they appear. If it were moved above them, those
     * properties would not yet be initialized when map reads them.
     */
    init {
        // Types mapped to a bare layout get no tap handling. Only the types mapped to an
        // ItemAction forward taps to the listener.
        map(SpaceNextView::class.java, SpaceNextView.layout)

        // map returns a value that itself accepts map, and the rest of init registers through
        // these returned values instead of calling map on this directly.
        val alternativesAdapter = map(InteractionResolverAlternativeNextView::class.java, onAlternativeClick)
            .map(InteractionResolverAlternativesTitleNextView::class.java, onAlternativesInfoClick)
        alternativesAdapter.map(
            InteractionResolverAlternativesDrugNextView::class.java,
            InteractionResolverAlternativesDrugNextView.layout
        )
        alternativesAdapter.map(LoadingWithTextNextView::class.java, LoadingWithTextNextView.layout)
        // Error rows get the retry action, while the no-alternatives row below gets only its
        // layout.
        val errorAdapter = alternativesAdapter.map(InteractionsErrorNextView::class.java, onTryAgainClick)
        errorAdapter.map(
            InteractionResolverNoAlternativesNextView::class.java,
            InteractionResolverNoAlternativesNextView.layout
        )
        val searchAdapter = errorAdapter.map(InteractionSearchAlternativesNextView::class.java, onSearchAlternativesClick)
        searchAdapter.map(HeadlineNextView::class.java, HeadlineNextView.layout)
        searchAdapter.map(FooterNextView::class.java, FooterNextView.layout)
        // The added-drug row is the only type here whose action sets listeners on two separate
        // views.
        searchAdapter.map(InteractionResolverAlternativesAddedDrugNextView::class.java, onAddedDrugBinding)
    }

    /**
     * Receives every tap the adapter forwards. Each method gets the ItemHolder whose binding
     * belongs to the tapped row.
     */
    interface AlternativesOnClickListener {
        fun onAlternativeClick(
            itemHolder: ItemHolder<InteractionResolverAlternativeItemBinding>
        )

        /**
         * Called from the title row's info icon, not from a tap on the title row itself.
         */
        fun onAlternativesInfoCLick(
            itemHolder: ItemHolder<InteractionResolverAlternativesTitleItemBinding>
        )

        /**
         * Called from the try-again button inside an error row.
         */
        fun onTryAgainClick(
            itemHolder: ItemHolder<InteractionsErrorBinding>
        )

        /**
         * Called when the search row as a whole is tapped.
         */
        fun onSearchAlternativeClick(itemHolder: ItemHolder<SearchAlternativesItemBinding>)

        /**
         * Called for taps on the added-drug row's content area.
         */
        fun onAddedDrugClicked(itemHolder: ItemHolder<InteractionResolverAlternativesAddedDrugItemBinding>)

        /**
         * Called for taps on the added-drug row's menu button, kept separate from the content tap.
         */
        fun onAddedDrugMenuClicked(itemHolder: ItemHolder<InteractionResolverAlternativesAddedDrugItemBinding>)
    }
}
