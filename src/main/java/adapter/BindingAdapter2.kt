/*
 * Binds a list of arbitrary objects to a RecyclerView through data binding, choosing a layout by
 * each object's exact class from the registered types. That layout id also serves as the view
 * type, so onCreateViewHolder inflates it directly. While the adapter is attached, an
 * ObservableList has listCallback registered on it. Each binding carries a RebindCallback whose
 * cancelled rebinds return as payloadMarker, and the payload overload answers those with only
 * executePendingBindings.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView

class BindingAdapter2(variableId: Int, val items: List<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Associates a data class with a layout.
     */
    fun registerItemType(itemType: Class<*>, layout: Int) {
        // Registering a class again replaces its layout; this plain BaseType entry never triggers
        // BindableItem hooks.
        itemTypes[itemType] = BaseType(layout)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long {
        // Stable ids are switched off in init; if they are ever enabled, every call throws, naming
        // the item's class.
        if (hasStableIds()) {
            val item = items[position]
            throw IllegalStateException(item::class.java.simpleName + " must implement StableId interface.")
        }
        return super.getItemId(position)
    }

    override fun getItemViewType(position: Int): Int {
        // Lookup uses the exact runtime class, so a subclass of a registered class ends in
        // RuntimeException.
        val layout = itemTypes[items[position]::class.java]?.layout
            ?: throw RuntimeException("Invalid object at position $position: ${items[position]::class.java}")
        return layout
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // The elvis on the stored view adds listCallback only when no RecyclerView is held, so a
        // second attach without a detach does not register it twice.
        this.recyclerView ?: (items as? ObservableList<Any>)?.addOnListChangedCallback(listCallback)
        this.recyclerView = recyclerView
        inflater = LayoutInflater.from(recyclerView.context)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        if (this.recyclerView != null) {
            (items as? ObservableList<Any>)?.removeOnListChangedCallback(listCallback)
        }
        this.recyclerView = null
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BindingViewHolder
        val entry = itemTypes[items[position]::class.java]!!
        val binding = viewHolder.binding
        // The entry's own variable wins and the constructor's variableId is the fallback; with
        // neither set, binding throws IllegalStateException.
        val variable = entry.variable ?: variableId
            ?: throw IllegalStateException("No variable specified for type " + entry::class.java.simpleName)
        binding.setVariable(variable, items[position])
        binding.executePendingBindings()
        if (entry is BindableItem) {
            // created is stored on the holder, so onCreate runs at most once per holder, while
            // onBind runs on every bind.
            if (!viewHolder.created) {
                entry.onCreate(viewHolder)
                viewHolder.created = true
            }
            entry.onBind(viewHolder)
        }
    }

    override fun onCreateViewHolder(view: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder = BindingViewHolder(DataBindingUtil.inflate(inflater, viewType, view, false))
        val callback = RebindCallback(this, viewHolder)
        viewHolder.binding.addOnRebindCallback(callback)
        return viewHolder
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val viewHolder = holder as BindingViewHolder
        val position = viewHolder.bindingAdapterPosition
        // By recycle time the position may be gone or beyond a shrunken list, and then onRecycle
        // is skipped.
        if (position != RecyclerView.NO_POSITION && position < items.size) {
            val item = itemTypes[items[position]::class.java]!!
            if (item is BindableItem) {
                item.onRecycle(viewHolder)
            }
        }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val viewHolder = holder as BindingViewHolder

        // Only a non-empty payload list made entirely of the marker skips the full bind; empty or
        // mixed payloads fall through to the normal bind.
        if (payloads.isNotEmpty() && payloads.all { it == payloadMarker }) {
            // When binding with the payload marker, the rebinding may now be possible.
            viewHolder.binding.executePendingBindings()
            return
        }

        // Bind data if any.
        super.onBindViewHolder(viewHolder, position, payloads)
    }

    val variableId: Int? = variableId
    val payloadMarker: Any = Any()
    val listCallback = ObservableListCallback(this)
    val itemTypes = mutableMapOf<Class<*>,  BaseType>()
    lateinit var inflater: LayoutInflater
    var recyclerView: RecyclerView? = null

    init {
        setHasStableIds(false)
    }
}
