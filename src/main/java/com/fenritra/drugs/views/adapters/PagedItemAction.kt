/*
 * Bundles a paged row's layout with optional bind, click and long-click callbacks, which
 * PaginationAdapter runs on each bind.
 */
package com.fenritra.drugs.views.adapters

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

/** An item type of a PaginationAdapter whose holders get the callbacks set here. */
class PagedItemAction<T : ViewDataBinding>(@LayoutRes layout: Int) : BaseItemType(layout) {
    /**
     * The setters are private, so callbacks are set only through the chaining methods below. Those
     * methods return this same instance, and a later call replaces the earlier callback.
     */
    var onBind: ((PagedItemHolder<T>) -> Unit)? = null
        private set
    var onClick: ((PagedItemHolder<T>) -> Unit)? = null
        private set
    var onLongClick: ((PagedItemHolder<T>) -> Unit)? = null
        private set

    fun onBind(action: (PagedItemHolder<T>) -> Unit): PagedItemAction<T> = apply { onBind = action }

    fun onClick(action: (PagedItemHolder<T>) -> Unit): PagedItemAction<T> = apply { onClick = action }

    fun onLongClick(action: (PagedItemHolder<T>) -> Unit): PagedItemAction<T> = apply { onLongClick = action }
}
