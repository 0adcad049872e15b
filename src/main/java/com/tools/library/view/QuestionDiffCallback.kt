/*
 * Gives DiffUtil both list sizes and reference equality for both checks, so a replaced view model,
 * even an equal one, is a removal plus an insertion, and a kept one never gets a change
 * notification from the diff.
 */
package com.tools.library.view

import androidx.recyclerview.widget.DiffUtil
import com.tools.library.viewModel.item.IItemViewModel

/**
 * Compares two lists of visible rows by identity: a row is the same item when it is the same view
 * model, and its contents change only through its own bindings.
 */
class QuestionDiffCallback(
    private val oldList: List<IItemViewModel>,
    private val newList: List<IItemViewModel>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] === newList[newItemPosition]

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] === newList[newItemPosition]
}
