package adapter

/**
 * Base class for an item type bound to a layout.
 *
 * When used by a [BindingAdapter2], it is notified when its view holders are bound and recycled.
 */
abstract class BindableItem(layout: Int) : BaseType(layout) {

    /**
     * Method called the first time a view holder is bound with this item.
     */
    abstract fun onCreate(holder: BindingViewHolder)

    /**
     * Method called for every view holder bound with this item.
     */
    open fun onBind(holder: BindingViewHolder) = Unit

    /**
     * Method called whenever a view holder bound with this item is recycled.
     */
    open fun onRecycle(holder: BindingViewHolder) = Unit
}
