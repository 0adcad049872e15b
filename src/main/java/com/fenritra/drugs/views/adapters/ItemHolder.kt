/*
 * Keeps a row's data binding, whose root is the item view, plus a created flag that starts false.
 */
package com.fenritra.drugs.views.adapters

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class ItemHolder<T : ViewDataBinding>(val binding: T) : RecyclerView.ViewHolder(binding.root) {
    var created: Boolean = false
}
