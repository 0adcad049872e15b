/*
 * Builds the section adapter for the saved-items tab: each view class is mapped to a layout, and
 * two of them also to a click action that is set when their view holder is created. Clicks reach
 * the listener together with the view holder, so the screen decides what a tap means. The diff
 * callback matches rows only when both belong to the same view class and leaves the rest to that
 * class's own compare methods.
 */
package com.fenritra.drugs.interactions.drugsTab

import androidx.recyclerview.widget.DiffUtil

import com.fenritra.drugs.databinding.HeadlineWithButtonNextViewBinding
import com.fenritra.drugs.databinding.InteractionSearchResultItemBinding
import com.fenritra.drugs.interactions.views.InteractionSearchResultNextView
import com.fenritra.drugs.interactions.views.NotEnoughDrugsNextView
import com.fenritra.drugs.views.adapters.ISection
import com.fenritra.drugs.views.adapters.ItemAction
import com.fenritra.drugs.views.adapters.ItemHolder
import com.fenritra.drugs.views.adapters.SectionAdapter
import com.fenritra.drugs.views.nextViews.HeadlineWithButtonNextView
import com.fenritra.drugs.views.nextViews.INextView
import com.fenritra.drugs.views.nextViews.NextViewRoundedCorners
import com.fenritra.drugs.views.nextViews.SpaceNextView

/**
 * The items tab: the header with "delete all", one row per saved item (its button removes it)
 * and the "not enough drugs" notice.
 */
class InteractionDrugsTabAdapter(
    interactionSearchResultOnClickListener: InteractionSearchResultOnClickListener,
    sections: MutableList<ISection>,
) : SectionAdapter(sections, 47, InteractionDrugsTabAdapterDiffCallback()) {

    /**
     * The listener is set once per created holder, not on every bind, so a handler must read the
     * row from the holder it receives and not from a value captured here.
     */
    private val onClearClick = ItemAction<HeadlineWithButtonNextViewBinding>(HeadlineWithButtonNextView.layout)
        .onCreate { itemHolder ->
            itemHolder.binding.button.setOnClickListener {
                interactionSearchResultOnClickListener.onInteractionClearClick(itemHolder)
            }
        }

    private val onRemoveClick = ItemAction<InteractionSearchResultItemBinding>(InteractionSearchResultNextView.layout)
        .onCreate { itemHolder ->
            itemHolder.binding.addRemoveButton.setOnClickListener {
                interactionSearchResultOnClickListener.onInteractionRemoveResultClick(itemHolder)
            }
        }

    init {
        map(HeadlineWithButtonNextView::class.java, onClearClick)
            .map(InteractionSearchResultNextView::class.java, onRemoveClick)
            .map(NotEnoughDrugsNextView::class.java, NotEnoughDrugsNextView.layout)
            .map(SpaceNextView::class.java, SpaceNextView.layout)
    }

    interface InteractionSearchResultOnClickListener {
        fun onInteractionClearClick(itemHolder: ItemHolder<HeadlineWithButtonNextViewBinding>)
        fun onInteractionRemoveResultClick(itemHolder: ItemHolder<InteractionSearchResultItemBinding>)
    }

    /**
     * Rows of different view classes are never the same item, so a header that turns into a result
     * row is removed and inserted rather than rebound.
     */
    class InteractionDrugsTabAdapterDiffCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when {
            oldItem is HeadlineWithButtonNextView && newItem is HeadlineWithButtonNextView -> oldItem.compareItems(newItem)
            oldItem is InteractionSearchResultNextView && newItem is InteractionSearchResultNextView -> oldItem.compareItems(newItem)
            oldItem is NotEnoughDrugsNextView && newItem is NotEnoughDrugsNextView -> oldItem.compareItems(newItem)
            oldItem is SpaceNextView && newItem is SpaceNextView -> oldItem.compareItems(newItem)
            else -> false
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = when {
            // Checked first: two rows whose roundedCorners differ are rebound even when their own
            // compareContents would return true, so a row with unchanged content but changed
            // corners is still redrawn.
            oldItem is INextView && newItem is INextView && oldItem.roundedCorners != newItem.roundedCorners -> false
            oldItem is HeadlineWithButtonNextView && newItem is HeadlineWithButtonNextView -> oldItem.compareContents(newItem)
            oldItem is InteractionSearchResultNextView && newItem is InteractionSearchResultNextView -> oldItem.compareContents(newItem)
            oldItem is NotEnoughDrugsNextView && newItem is NotEnoughDrugsNextView -> oldItem.compareContents(newItem)
            oldItem is SpaceNextView && newItem is SpaceNextView -> oldItem.compareContents(newItem)
            else -> false
        }
    }
}
