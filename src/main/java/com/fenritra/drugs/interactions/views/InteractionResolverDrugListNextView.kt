/*
 * A row of the resolver's drug list that keeps its own checked state and binds it to the layout.
 * Outside code registers callbacks and calls notifyToggleCallback to report a tap. That code then
 * calls toggle on the rows whose state should change. Each toggle notifies data binding, so the
 * check redraws. The state starts from the wrapped view's isSelected and afterwards changes only
 * through toggle.
 */
package com.fenritra.drugs.interactions.views

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.fenritra.drugs.BR
import com.fenritra.drugs.R
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionCommon
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionCommonView
import com.fenritra.drugs.views.nextViews.INextView
import com.fenritra.drugs.views.nextViews.NextViewComparable
import com.fenritra.drugs.views.nextViews.NextViewRoundedCorners

/**
 * A drug of the resolver's single-choice list. A tap tells the callbacks, which move the
 * selection by toggling the rows; the row redraws its check when toggled.
 */
class InteractionResolverDrugListNextView(
    val interactionCommonView: InteractionCommonView,
) : BaseObservable(), INextView, NextViewComparable<InteractionResolverDrugListNextView> {

    /**
     * Every callback added is kept and called in the order it was added. Adding the same callback
     * twice makes it run twice.
     */
    private val toggleCallbacks = mutableListOf<ToggleCallback>()

    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.BOTH

    /** The drug's uuid, by which its SmPC is opened. */
    val id: String
        get() = interactionCommonView.uuid

    val title: String
        get() = interactionCommonView.title

    val subtitle: String?
        get() = interactionCommonView.subtitle

    /**
     * Copied from the wrapped view once, when the row is built. Later changes to that view do not
     * reach this value.
     */
    @get:Bindable
    var itemSelected: Boolean = interactionCommonView.isSelected
        /**
         * Notifying BR.itemSelected is what makes the bound check redraw. Setting the field alone
         * would leave the screen showing the old state.
         */
        private set(value) {
            field = value
            notifyPropertyChanged(BR.itemSelected)
        }

    /**
     * This is a function value, not a result: call it to get the InteractionCommon for this drug.
     */
    val selected: () -> InteractionCommon
        get() = interactionCommonView.selected

    /**
     * Flips the state without calling the toggle callbacks. A callback can therefore toggle rows
     * without being called again.
     */
    fun toggle() {
        itemSelected = !itemSelected
    }

    fun addOnToggleCallback(callback: ToggleCallback) {
        toggleCallbacks.add(callback)
    }

    /**
     * Passes this row to every callback. It does not change itemSelected itself.
     */
    fun notifyToggleCallback() {
        toggleCallbacks.forEach { it.onToggleChanged(this) }
    }

    override fun compareItems(item: InteractionResolverDrugListNextView): Boolean =
        interactionCommonView.ixId == item.interactionCommonView.ixId

    /**
     * The checked state counts as content, so two rows that differ only in their check are
     * redrawn.
     */
    override fun compareContents(item: InteractionResolverDrugListNextView): Boolean =
        title == item.title && subtitle == item.subtitle && itemSelected == item.itemSelected

    companion object {
        val layout: Int
            get() = R.layout.interaction_resolver_drugs_list_item
    }
}
