/*
 * Maps selectable text rows to a click action. The action marks the tapped country across every
 * section and then reports its value to the listener. The selection lives in the items' own
 * isSelected flags, which this adapter rewrites in place.
 */
package com.fenritra.drugs.views.adapters

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.fenritra.drugs.BR
import com.fenritra.drugs.databinding.SelectableTextNextViewBinding
import com.fenritra.drugs.views.nextViews.SelectableTextNextView

/**
 * The list of countries to choose from; a tap selects that country (and only that one) and tells
 * the listener its key.
 */
class CountrySelectAdapter(
    private val listener: OnCountrySelectedListener,
    private val sections: ArrayList<ISection>,
) : SectionAdapter(sections, BR.item, diffCallback) {

    interface OnCountrySelectedListener {
        fun onCountrySelected(country_key: String)
    }

    init {
        map<SelectableTextNextView>(
            ItemAction<SelectableTextNextViewBinding>(SelectableTextNextView.layout).onClick { holder ->
                val position = holder.bindingAdapterPosition
                // NO_POSITION means the holder is no longer bound to an item, so the tap is
                // dropped.
                if (position != RecyclerView.NO_POSITION) {
                    val selected = getItem(position) as SelectableTextNextView
                    select(selected.value)
                    listener.onCountrySelected(selected.value)
                }
            },
        )
    }

    private fun select(value: String) {
        sections.forEach { section ->
            section.list.forEach { item ->
                if (item is SelectableTextNextView) {
                    item.isSelected = item.value == value
                }
            }
        }
        // Uses a full refresh, since any row in any section may have gained or lost the selection.
        notifyDataSetChanged()
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Any>() {
            // The items' own compare methods decide identity and contents. Any pair that is not
            // two selectable text rows counts as different.
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
                oldItem is SelectableTextNextView && newItem is SelectableTextNextView && oldItem.compareItems(newItem)

            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
                oldItem is SelectableTextNextView && newItem is SelectableTextNextView && oldItem.compareContents(newItem)
        }
    }
}
