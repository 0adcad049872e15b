package adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * View holder for adapter items.
 *
 * @see BindingAdapter2
 */
class BindingViewHolder(
    val binding: ViewDataBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Tells if [BindableItem.onCreate] was already called for this holder.
     */
    var created = false
}
