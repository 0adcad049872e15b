package adapter

import androidx.databinding.OnRebindCallback
import androidx.databinding.ViewDataBinding

/**
 * Callback used to ask the recycler view to rebind an item when a rebind was postponed.
 */
class RebindCallback(
    val adapter: BindingAdapter2,
    val holder: BindingViewHolder,
) : OnRebindCallback<ViewDataBinding>() {

    /**
     * A true result lets the binding run now; false postpones it and triggers onCanceled.
     */
    override fun onPreBind(binding: ViewDataBinding): Boolean {
        // Prevent binding when the view is in a layout pass.
        return adapter.recyclerView?.isComputingLayout ?: false
    }

    override fun onCanceled(binding: ViewDataBinding) {
        // When canceled, we regenerate a rebind event to be able to regenerate all bindings and
        // make sure that all data are correctly set.
        if (adapter.recyclerView?.isComputingLayout != false) return
        val position = holder.bindingAdapterPosition
        if (position != -1) {
            // The marker payload makes onBindViewHolder only run pending bindings, not a full
            // rebind.
            adapter.notifyItemChanged(position, adapter.payloadMarker)
        }
    }
}
