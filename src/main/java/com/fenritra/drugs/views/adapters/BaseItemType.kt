/*
 * Describes how an adapter item type is shown: a layout, an optional binding variable and hooks
 * into a holder's lifecycle. ItemAction collects lambdas through chainable setters.
 * ItemLifecycleActions is subclassed instead, with its methods overridden. Both fix the binding
 * class through their type parameter.
 */
package com.fenritra.drugs.views.adapters

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

/** The layout an item class is shown with, and the binding variable it is set into (null: the adapter's). */
open class BaseItemType(@LayoutRes val layout: Int, var variable: Int? = null)

abstract class AbsItem<T : ViewDataBinding>(@LayoutRes layout: Int) : BaseItemType(layout)

/** An item type whose holders get the callbacks set here. */
class ItemAction<T : ViewDataBinding>(@LayoutRes layout: Int) : AbsItem<T>(layout) {
    /**
     * Each hook stays null until it is set. Its setter is private, so the chainable methods below
     * are the only way to set it.
     */
    var onCreate: ((ItemHolder<T>) -> Unit)? = null
        private set
    var onBind: ((ItemHolder<T>) -> Unit)? = null
        private set
    var onRecycle: ((ItemHolder<T>) -> Unit)? = null
        private set
    var onClick: ((ItemHolder<T>) -> Unit)? = null
        private set
    var onLongClick: ((ItemHolder<T>) -> Unit)? = null
        private set

    /**
     * Each call returns this item, so hooks chain after the constructor. Calling the same one
     * twice keeps only the last action.
     */
    fun onCreate(action: (ItemHolder<T>) -> Unit): ItemAction<T> = apply { onCreate = action }

    fun onBind(action: (ItemHolder<T>) -> Unit): ItemAction<T> = apply { onBind = action }

    fun onRecycle(action: (ItemHolder<T>) -> Unit): ItemAction<T> = apply { onRecycle = action }

    fun onClick(action: (ItemHolder<T>) -> Unit): ItemAction<T> = apply { onClick = action }

    fun onLongClick(action: (ItemHolder<T>) -> Unit): ItemAction<T> = apply { onLongClick = action }
}

/** An item type whose holders' lifecycle is handled by overriding these methods. */
open class ItemLifecycleActions<T : ViewDataBinding>(@LayoutRes layout: Int) : AbsItem<T>(layout) {
    open fun onCreate(holder: ItemHolder<T>) {}

    open fun onBind(holder: ItemHolder<T>) {}

    open fun onRecycle(holder: ItemHolder<T>) {}
}
