/*
 * Shows each paged item by its exact runtime class. map registers a layout or a PagedItemAction
 * for a class, and getItemViewType reports that layout as the view type. onCreateViewHolder
 * inflates the layout, and onBindViewHolder sets the item into the binding and wires the action's
 * callbacks. Every shown class must be mapped before items arrive, or getItemViewType throws.
 */
package com.fenritra.drugs.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import java.util.MissingResourceException

/**
 * The paged counterpart of SectionAdapter: pages of items come through submitData, and each item
 * is shown with the layout mapped to its exact class and set into the binding's variable.
 */
open class PaginationAdapter<T : Any>(
    diffCallback: DiffUtil.ItemCallback<T>,
    val variable: Int
) : PagingDataAdapter<T, PagedItemHolder<ViewDataBinding>>(diffCallback) {

    /**
     * Keyed by exact class, so a subclass of a mapped class has no mapping of its own. Mapping the
     * same class again replaces the old type.
     */
    val mapClassType = mutableMapOf<Class<*>, BaseItemType>()

    fun map(clazz: Class<*>, @LayoutRes layout: Int): PaginationAdapter<T> {
        mapClassType[clazz] = BaseItemType(layout)
        return this
    }

    fun map(clazz: Class<*>, item: PagedItemAction<*>): PaginationAdapter<T> {
        mapClassType[clazz] = item
        return this
    }

    /** Draws a divider below every row. */
    fun showDividers(recyclerView: RecyclerView): PaginationAdapter<T> {
        recyclerView.addItemDecoration(SectionRecyclerViewDecoration(recyclerView.context))
        return this
    }

    fun into(recyclerView: RecyclerView): PaginationAdapter<T> {
        recyclerView.adapter = this
        return this
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagedItemHolder<ViewDataBinding> {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is the layout id returned by getItemViewType.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, viewType, parent, false)
        return PagedItemHolder(binding)
    }

    override fun onBindViewHolder(holder: PagedItemHolder<ViewDataBinding>, position: Int) {
        val type = getType(position) ?: return
        // A type's own binding variable, when set, wins over the adapter's default.
        // executePendingBindings applies the item now rather than on the next frame.
        holder.binding.setVariable(type.variable ?: variable, getItem(position))
        holder.binding.executePendingBindings()

        if (type is PagedItemAction<*>) {
            @Suppress("UNCHECKED_CAST")
            val action = type as PagedItemAction<ViewDataBinding>
            // Listeners are set on every bind and are passed the holder, so a callback can read
            // the holder's position at tap time.
            action.onClick?.let { onClick -> holder.itemView.setOnClickListener { onClick(holder) } }
            action.onLongClick?.let { onLongClick ->
                holder.itemView.setOnLongClickListener {
                    onLongClick(holder)
                    // Returning true consumes the long press, so no click follows it.
                    true
                }
            }
            action.onBind?.invoke(holder)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Throws whenever getType gives null. That happens for an item whose class has no mapping
        // and for a position whose item is not loaded.
        return getType(position)?.layout ?: throw MissingResourceException(
            "Adapter is missing mapping for object ${getItem(position)} at position $position.\n" +
                    "Current layout map values: $mapClassType",
            PaginationAdapter::class.java.canonicalName,
            null
        )
    }

    /** The item type of the item at position; null while that item is not loaded. */
    fun getType(position: Int): BaseItemType? {
        return getItem(position)?.let { mapClassType[it.javaClass] }
    }
}
