/*
 * Keeps one paged row's data binding; its root is the holder's item view.
 */
package com.fenritra.drugs.views.adapters

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class PagedItemHolder<T : ViewDataBinding>(val binding: T) : RecyclerView.ViewHolder(binding.root)
