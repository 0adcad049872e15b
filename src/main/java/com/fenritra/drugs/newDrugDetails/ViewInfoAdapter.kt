/*
 * Binds every kind of details row into one shared layout. For each item, texts picks a title and
 * an HTML description by row type, and onBindViewHolder hides whichever of them is null.
 * isClickable decides whether a tap reaches onClick. DiffUtil matches rows by id and redraws them
 * when they stop being equal.
 */
package com.fenritra.drugs.newDrugDetails

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.AddToInteractionsViewInfoImpl
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.BasicDrugViewInfoImpl
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.BasicUnClickableDrugViewInfoImpl
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.CmrAdViewInfoImpl
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.CollapsibleViewInfoImpl
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.TherapeuticProtocolsViewInfoImpl
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.ToolViewInfoImpl
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.ViewInfo
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.WarningViewInfoImpl
import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.SmpcLinkInfoImpl

/**
 * The rows of the drug details pages, each as a title over its text. Rows that lead somewhere
 * (SmPC chapters, tools, links, the interaction checker) are clickable and go to [onClick].
 */
class ViewInfoAdapter(
    private val onClick: (ViewInfo) -> Unit,
) : ListAdapter<ViewInfo, ViewInfoAdapter.Holder>(DIFF) {

    /**
     * There is one view type for all rows: the same title and description views serve every
     * ViewInfo kind.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.drug_info_row_title)
        val description: TextView = view.findViewById(R.id.drug_info_row_description)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.drug_info_row, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        val context = holder.itemView.context
        val (title, description) = texts(item, context)
        holder.title.text = title
        holder.title.visibility = if (title == null) View.GONE else View.VISIBLE
        // The description is parsed as HTML, which is what turns the warning symbols' <br>
        // separators into line breaks.
        holder.description.text = description?.let {
            HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        holder.description.visibility = if (description == null) View.GONE else View.VISIBLE
        // Holders are reused across positions, so both branches must set the listener. Without the
        // reset, a recycled row would keep the previous item's click. setOnClickListener also
        // makes the view clickable again.
        if (isClickable(item)) {
            holder.itemView.setOnClickListener { onClick(item) }
        } else {
            holder.itemView.setOnClickListener(null)
            holder.itemView.isClickable = false
        }
    }

    /**
     * A warning row's description is its symbols' descriptions joined by <br>, so symbols A and B
     * give A<br>B, shown as two lines. A protocol row without a description shows its content
     * instead. Unlisted kinds get null for both, so both texts are hidden.
     */
    private fun texts(item: ViewInfo, context: Context): Pair<String?, String?> = when (item) {
        is BasicDrugViewInfoImpl -> item.title.text(context) to item.description.text(context)
        is BasicUnClickableDrugViewInfoImpl -> item.title.text(context) to item.description.text(context)
        is CollapsibleViewInfoImpl -> item.title.text(context) to item.description.text(context)
        is TherapeuticProtocolsViewInfoImpl -> item.title.text(context) to (item.description ?: UiText.Text(item.content)).text(context)
        is CmrAdViewInfoImpl -> item.title.text(context) to item.description.text(context)
        is ToolViewInfoImpl -> item.title.text(context) to item.description.text(context)
        is WarningViewInfoImpl -> item.title.asString(context) to item.symbolsViews.joinToString("<br>") { it.description.asString(context) }
        is SmpcLinkInfoImpl -> item.title.text(context) to item.description.text(context)
        is AddToInteractionsViewInfoImpl -> UiText.Text(item.registeredName).text(context) to UiText.ResourceText(R.string.ad_add_to_interactions_btn).text(context)
        else -> null to null
    }

    /**
     * A null UiText stays null, which hides the view it was meant for.
     */
    private fun UiText?.text(context: Context): String? = this?.asString(context)

    /**
     * A basic row is clickable unless disabled, and the four listed kinds always are. Every other
     * kind never is, including collapsible note rows.
     */
    private fun isClickable(item: ViewInfo): Boolean = when (item) {
        is BasicDrugViewInfoImpl -> !item.isDisabled
        is CmrAdViewInfoImpl, is ToolViewInfoImpl, is SmpcLinkInfoImpl, is AddToInteractionsViewInfoImpl -> true
        else -> false
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<ViewInfo>() {
            // Rows with equal ids are treated as one row. Ids must be unique within a list, or
            // DiffUtil pairs the wrong rows.
            override fun areItemsTheSame(oldItem: ViewInfo, newItem: ViewInfo): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: ViewInfo, newItem: ViewInfo): Boolean = oldItem == newItem
        }
    }
}
