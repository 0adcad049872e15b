package com.fenritra.drugs.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.fenritra.drugs.app.analytics.CrashAnalytics

import java.util.MissingResourceException

/**
 * Flattens every section's list into one item list for ListAdapter. Each item's layout and binding
 * variable come from mapClassType, looked up by the item's exact runtime class.
 */
open class SectionAdapter(
    private val sections: MutableList<ISection>,
    val variable: Int,
    val diffUtilCallback: DiffUtil.ItemCallback<Any>
) : ListAdapter<Any, ItemHolder<ViewDataBinding>>(diffUtilCallback) {

    /**
     * Keys are compared by exact class, so a subclass needs its own entry. An item whose class is
     * unmapped throws in getItemViewType.
     */
    val mapClassType = mutableMapOf<Class<*>, BaseItemType>()
    /**
     * Mirrors the last list passed to submitList. ListAdapter diffs in the background, so this can
     * be ahead of what getItem returns until the diff completes.
     */
    private val allItems = ArrayList<Any>()

    init {
        // A new list is built on every change because ListAdapter skips the diff when it is given
        // the same list instance again.
        val allItems = ArrayList<Any>()
        // setUpViews runs before a section's list is read.
        sections.forEach { section ->
            section.setUpViews()
            allItems.addAll(section.list)
        }
        this.allItems.clear()
        this.allItems.addAll(allItems)
        submitList(allItems)
    }

    fun <T> map(clazz: Class<T>, item: ItemAction<*>): SectionAdapter {
        mapClassType[clazz] = item
        return this
    }

    fun <T> map(clazz: Class<T>, @LayoutRes item: Int): SectionAdapter {
        mapClassType[clazz] = BaseItemType(item)
        return this
    }

    fun <T> map(clazz: Class<T>, item: AbsItem<*>): SectionAdapter {
        mapClassType[clazz] = item
        return this
    }

    inline fun <reified T> map(item: AbsItem<*>): SectionAdapter {
        return map(T::class.java, item)
    }

    inline fun <reified T> map(item: ItemAction<*>): SectionAdapter {
        return map(T::class.java, item)
    }

    inline fun <reified T> map(@LayoutRes item: Int): SectionAdapter {
        return map(T::class.java, item)
    }

    fun updateSection(isection: ISection, callback: Runnable? = null) {
        isection.setUpViews()
        // Every section with a matching id is replaced. If none matches, nothing is added, but the
        // unchanged list is still resubmitted.
        var index = 0
        sections.forEach {
            //Check if there's already a section with the same id
            if (isection.id == it.id) {
                //If there is, replace it
                sections[index] = isection
            }
            index++
        }

        val allItems = ArrayList<Any>()
        sections.forEach {
            //Iterate through all sections to create the final list
            allItems.addAll(it.list)
        }
        this.allItems.clear()
        this.allItems.addAll(allItems)
        submitList(allItems, callback)
    }

    /**
     * Adds a section at a specified index in the list of sections.
     * @param index The index where to add the section.
     * @param isection The section to add.
     */
    fun addSection(index: Int, isection: ISection, callback: Runnable? = null) {
        isection.setUpViews()
        // The index must be in 0..sections.size, or add throws. Duplicate ids are not checked.
        sections.add(index, isection)
        val allItems = ArrayList<Any>()
        sections.forEach {
            allItems.addAll(it.list)
        }
        this.allItems.clear()
        this.allItems.addAll(allItems)
        submitList(allItems, callback)
    }

    /**
     * Removes a section.
     * @param isection The section to remove.
     * @param callback The callback to execute when the section is removed.
     */
    fun removeSection(isection: ISection, callback: Runnable? = null) {
        removeSection(isection.id, callback)
    }

    /**
     * Removes the section with the specified id.
     * @param sectionId The id of the section to remove.
     * @param callback The callback to execute when the section is removed.
     */
    fun removeSection(sectionId: String, callback: Runnable? = null) {
        // Removes all sections with this id. When none matches, nothing is submitted and the
        // callback never runs.
        if (sections.removeIf { section -> section.id == sectionId }) {
            val allItems = ArrayList<Any>()
            sections.forEach {
                //Iterate through all sections to create the final list
                allItems.addAll(it.list)
            }
            this.allItems.clear()
            this.allItems.addAll(allItems)
            submitList(allItems, callback)
        }
    }

    /**
     * Checks if the list contains a section.
     * @param isection The section to check.
     * @return Whether the list contains the section.
     */
    fun containsSection(isection: ISection): Boolean {
        return containsSection(isection.id)
    }

    /**
     * Checks if the list contains a section.
     * @param sectionId The id of the section to check.
     * @return Whether the list contains the section.
     */
    fun containsSection(sectionId: String): Boolean {
        return sections.find { section -> section.id == sectionId } != null
    }

    /**
     * Submits a list of sections to the adapter and executes a callback when the update is finished.
     * @param newListWithSections The list of sections to submit.
     * @param callback The callback to execute when the update is finished.
     */
    @Synchronized
    fun doDiff(newListWithSections: List<ISection>, callback: Runnable? = null) {
        //Change the current list of sections
        this.sections.clear()
        // setUpViews runs again on every section, including ones that were already set up.
        this.sections.addAll(newListWithSections)

        //Prepare the list for the diff utilities
        val allItems = ArrayList<Any>()
        this.sections.forEach {
            //Iterate through all sections to create the final list
            it.setUpViews()
            allItems.addAll(it.list)
        }
        this.allItems.clear()
        this.allItems.addAll(allItems)
        submitList(allItems, callback)

    }

    /**
     * The adapter position is the sum of the sizes of the earlier sections. With sizes 3, 2, 4,
     * the third section starts at 5 and covers 4 items. An unknown id does nothing.
     */
    fun notifySectionChanged(sectionId: String) {
        val targetSection = sections.find { it.id == sectionId }
        targetSection?.let { section ->
            val index = sections.indexOf(section)
            var startIndex = 0

            sections.forEachIndexed { idx, item ->
                if (idx < index) {
                    startIndex += item.list.size
                }
            }

            notifyItemRangeChanged(startIndex, section.list.size)
        }
    }

    /**
     * Submits a list of sections to the adapter.
     * @param newListWithSections The list of sections to submit.
     */
    @Synchronized
    fun doDiff(newListWithSections: List<ISection>) {
        doDiff(newListWithSections, null);
    }

    fun into(recyclerView: RecyclerView): SectionAdapter {
        recyclerView.adapter = this
        return this
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder<ViewDataBinding> {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is the layout resource id returned by getItemViewType, so it is inflated
        // directly.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, viewType, parent, false)
        return ItemHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemHolder<ViewDataBinding>, position: Int) {
        // Not null here, because getItemViewType already threw for unmapped classes.
        val value = getType(position)!!
        val item = getItem(position)

        holder.binding.setVariable(getVariable(value), item)
        holder.binding.executePendingBindings()

        // notifyCreate runs on every full bind, not only when the holder is created, so click
        // listeners are re-set each time.
        if (value is AbsItem<*>) {
            @Suppress("UNCHECKED_CAST")
            val absItem = value as AbsItem<ViewDataBinding>
            notifyCreate(holder, absItem)
            notifyBind(holder, absItem)
        }
    }

    override fun onBindViewHolder(
        holder: ItemHolder<ViewDataBinding>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Empty payloads go through super to the full bind with lifecycle callbacks. Otherwise
        // only the data variable is rebound, and the payload contents are not read.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val value = getType(position)!!
            val item = getItem(position)

            holder.binding.setVariable(getVariable(value), item)
            holder.binding.executePendingBindings()
        }
    }

    override fun onViewRecycled(holder: ItemHolder<ViewDataBinding>) {
        try {
            val position = holder.bindingAdapterPosition
            // After a list change the holder may have no position, or a stale one, and then
            // onRecycle is skipped.
            if (position == RecyclerView.NO_POSITION || position >= itemCount) return

            val value = getType(position)
            if (value is AbsItem<*>) {
                @Suppress("UNCHECKED_CAST")
                val absItem = value as AbsItem<ViewDataBinding>
                notifyRecycle(holder, absItem)
            }
        } catch (e: IllegalStateException) {
            CrashAnalytics.logException(e)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun notifyCreate(
        holder: ItemHolder<ViewDataBinding>,
        type: AbsItem<ViewDataBinding>
    ) {
        // ItemAction is checked first, so an item type that is also ItemLifecycleActions only gets
        // the ItemAction callbacks.
        if (type is ItemAction<*>) {
            val itemAction = type as ItemAction<ViewDataBinding>
            setClickListeners(holder, itemAction)
            itemAction.onCreate?.invoke(holder)
        } else if (type is ItemLifecycleActions<*>) {
            val lifecycleActions = type as ItemLifecycleActions<ViewDataBinding>
            lifecycleActions.onCreate(holder)
        }
        holder.created = true
    }

    private fun setClickListeners(
        holder: ItemHolder<ViewDataBinding>,
        item: ItemAction<ViewDataBinding>
    ) {
        item.onClick?.let { onClick ->
            holder.itemView.setOnClickListener {
                onClick(holder)
            }
        }
        item.onLongClick?.let { onLongClick ->
            holder.itemView.setOnLongClickListener {
                onLongClick(holder)
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                true
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun notifyBind(holder: ItemHolder<ViewDataBinding>, type: AbsItem<ViewDataBinding>) {
        if (type is ItemAction<*>) {
            (type as ItemAction<ViewDataBinding>).onBind?.invoke(holder)
        } else if (type is ItemLifecycleActions<*>) {
            val lifecycleActions = type as ItemLifecycleActions<ViewDataBinding>
            lifecycleActions.onBind(holder)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun notifyRecycle(holder: ItemHolder<ViewDataBinding>, type: AbsItem<ViewDataBinding>) {
        if (type is ItemAction<*>) {
            (type as ItemAction<ViewDataBinding>).onRecycle?.invoke(holder)
        } else if (type is ItemLifecycleActions<*>) {
            val lifecycleActions = type as ItemLifecycleActions<ViewDataBinding>
            lifecycleActions.onRecycle(holder)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val itemType = getType(position)
        if (itemType != null) {
            // The layout id doubles as the view type, so classes mapped to the same layout share
            // recycled holders.
            return itemType.layout
        } else {
            throw MissingResourceException(
                "Adapter is missing mapping for object ${getItem(position)} at position $position.\n" +
                        "Current layout map values: $mapClassType",
                SectionAdapter::class.java.canonicalName,
                null
            )
        }
    }

    fun getType(position: Int): BaseItemType? {
        return mapClassType[getItem(position)!!.javaClass]
    }

    /**
     * Gets the variable from the item type.
     * If the item type has a variable, it will return that variable.
     * Otherwise, it will return the default variable set in the constructor.
     * @param type The item type.
     * @return The variable.
     */
    fun getVariable(type: BaseItemType): Int {
        // A per-type variable takes precedence over the constructor default.
        return if (type.variable == null) variable else type.variable!!
    }

    fun getIndexOfItem(item: Any): Int {
        // Compares with equals and returns -1 when absent. It searches the last submitted list,
        // not necessarily the displayed one.
        return this.allItems.indexOf(item)
    }
}
