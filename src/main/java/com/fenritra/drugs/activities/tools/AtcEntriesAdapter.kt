/*
 * Shows a list of Atc entries, each row the code above its description, and reports taps to the
 * onClick given at construction. Lists are diffed by code, so a resubmitted level only redraws
 * rows that changed.
 */
package com.fenritra.drugs.activities.tools

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenritra.drugs.R
import com.fenritra.drugs.data.model.Atc

/** The entries of one ATC level: code over description; a tap goes to [onClick]. */
class AtcEntriesAdapter(
    private val onClick: (Atc) -> Unit,
) : ListAdapter<Atc, AtcEntriesAdapter.Holder>(DIFF) {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.drug_info_row_title)
        val description: TextView = view.findViewById(R.id.drug_info_row_description)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.drug_info_row, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val atc = getItem(position)
        holder.title.text = atc.code
        holder.description.text = atc.description
        // Set on every bind because holders are recycled; a listener kept from an earlier bind
        // would report that earlier entry.
        holder.itemView.setOnClickListener { onClick(atc) }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<Atc>() {
            override fun areItemsTheSame(oldItem: Atc, newItem: Atc): Boolean = oldItem.code == newItem.code

            // Example: an entry whose code stays the same but whose description changes is kept in
            // place and rebound; a new code is a new row.
            override fun areContentsTheSame(oldItem: Atc, newItem: Atc): Boolean =
                oldItem.code == newItem.code && oldItem.description == newItem.description
        }
    }
}
