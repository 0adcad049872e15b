package adapter

/**
 * An item type of a [BindingAdapter2]: the layout its items are inflated with and, optionally,
 * the binding variable they are set to (else the adapter's own).
 */
open class BaseType(val layout: Int, val variable: Int? = null)
