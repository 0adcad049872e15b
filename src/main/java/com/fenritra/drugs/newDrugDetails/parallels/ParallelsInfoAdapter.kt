/*
 * Binds the parallels tab's sections to row layouts and turns taps into calls on a listener. The
 * init block registers one layout per row type with SectionAdapter, and rows with a click action
 * pass the tapped holder to the matching listener method. Count rows share one layout and one
 * action, so their tap is split by the row's kind, read back from the bound item. Diffing compares
 * by identity, so any row that is not the very same object counts as changed.
 */
package com.fenritra.drugs.newDrugDetails.parallels

import androidx.recyclerview.widget.DiffUtil
import com.fenritra.drugs.BR
import com.fenritra.drugs.databinding.AtcParallelsItemBinding
import com.fenritra.drugs.databinding.InteractionsErrorBinding
import com.fenritra.drugs.databinding.ParallelsCountItemBinding
import com.fenritra.drugs.databinding.ParallelsInfoClickableItemBinding
import com.fenritra.drugs.interactions.views.InteractionsErrorNextView
import com.fenritra.drugs.views.adapters.ISection
import com.fenritra.drugs.views.adapters.ItemAction
import com.fenritra.drugs.views.adapters.ItemHolder
import com.fenritra.drugs.views.adapters.SectionAdapter
import com.fenritra.drugs.views.nextViews.HeadlineNextView

/**
 * The rows of the parallels tab; each tap goes to [listener] by the row's kind.
 */
class ParallelsInfoAdapter(
    private val listener: ParallelsInfoOnClickListener,
    sections: MutableList<ISection>,
) : SectionAdapter(sections, BR.item, DIFF) {

    /**
     * Implemented by the screen. Each method receives the tapped row's holder, typed by that row's
     * binding, so the handler can reach the bound row.
     */
    interface ParallelsInfoOnClickListener {
        fun onAtcInfoClick(itemHolder: ItemHolder<AtcParallelsItemBinding>)
        fun onParallelsClick(itemHolder: ItemHolder<ParallelsCountItemBinding>)
        fun onHealthIndicationsClick(itemHolder: ItemHolder<ParallelsCountItemBinding>)
        fun onHealthTopicClick(itemHolder: ItemHolder<ParallelsCountItemBinding>)
        fun onTsClick(itemHolder: ItemHolder<ParallelsCountItemBinding>)
        fun onMzzClick(itemHolder: ItemHolder<ParallelsCountItemBinding>)
        fun onImportedDrugsClick(itemHolder: ItemHolder<ParallelsInfoClickableItemBinding>)
        fun onNoInternetRetryClick(itemHolder: ItemHolder<InteractionsErrorBinding>)
    }

    init {
        // Headlines get a layout only, with no click action attached.
        map<HeadlineNextView>(HeadlineNextView.layout)
        map<AtcParallelsNextView>(
            ItemAction<AtcParallelsItemBinding>(AtcParallelsNextView.layout).onClick(listener::onAtcInfoClick),
        )
        map<ParallelsCountNextView>(
            ItemAction<ParallelsCountItemBinding>(ParallelsCountNextView.layout).onClick { holder ->
                when (holder.binding.item?.kind) {
                    ParallelsCountNextView.Kind.PARALLELS -> listener.onParallelsClick(holder)
                    ParallelsCountNextView.Kind.HEALTH_INDICATIONS -> listener.onHealthIndicationsClick(holder)
                    ParallelsCountNextView.Kind.HEALTH_TOPIC -> listener.onHealthTopicClick(holder)
                    ParallelsCountNextView.Kind.MZZ -> listener.onMzzClick(holder)
                    ParallelsCountNextView.Kind.TS -> listener.onTsClick(holder)
                    null -> Unit
                }
            },
        )
        map<ParallelsInfoClickableNextView>(
            ItemAction<ParallelsInfoClickableItemBinding>(ParallelsInfoClickableNextView.layout)
                .onClick(listener::onImportedDrugsClick),
        )
        map<InteractionsErrorNextView>(
            ItemAction<InteractionsErrorBinding>(InteractionsErrorNextView.layout).onClick(listener::onNoInternetRetryClick),
        )
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<Any>() {
            // Both checks use identity. A list rebuilt with new objects, even equal ones, is
            // treated as all new rows, so every row rebinds.
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem === newItem

            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem === newItem
        }
    }
}
