/*
 * Package-level helpers for the score info screen: a data-binding adapter that sets a
 * BindingAdapter2 on a RecyclerView, and the per-section corner rounding that ScoreInfoViewModel
 * applies to its card items.
 */
@file:JvmName("ScoreInfoViewModelKt")

package com.tools.library.viewModel

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import adapter.BindingAdapter2

import com.tools.library.data.model.item.ICardBackground
import com.tools.library.data.model.question.enums.ItemRoundedCornerPosition
import com.tools.library.viewModel.item.IItemViewModel

/**
 * Binds the scoreInfoRecyclerViewAdapter layout attribute; the given adapter replaces whatever
 * adapter the RecyclerView had.
 */
@BindingAdapter("scoreInfoRecyclerViewAdapter")
fun inflateItems(recyclerView: RecyclerView, lastAdapter: BindingAdapter2) {
    recyclerView.setAdapter(lastAdapter)
}

// Rounds the top of the first and the bottom of the last card in each section
fun setRoundedCorners(
    itemViewModelSections: ArrayList<ArrayList<IItemViewModel>>
) {
    itemViewModelSections.forEach { sectionViewModels ->
        val cardViewModels = sectionViewModels.filterIsInstance<ICardBackground>()
        // Guards the empty case, since first(), last() and single() would throw on a section with
        // no cards.
        if (cardViewModels.isNotEmpty()) {
            when (cardViewModels.size) {
                1 -> cardViewModels.single().roundedCornerPosition = ItemRoundedCornerPosition.BOTH
                else -> {
                    cardViewModels.first().roundedCornerPosition = ItemRoundedCornerPosition.TOP
                    cardViewModels.last().roundedCornerPosition = ItemRoundedCornerPosition.BOTTOM
                }
            }
        }
    }
}
