/*
 * Turns the data of a ReplaceInteractionView into a list row shown with the replace-interaction
 * item layout. It also gives two equality checks, one to tell whether two rows are the same item
 * (by id) and one to tell whether the shown text changed (title and subtitle).
 */
package com.fenritra.drugs.interactions.views

import com.fenritra.drugs.R
import com.fenritra.drugs.interactions.interactionsTab.InteractionItem
import com.fenritra.drugs.interactions.interactionsTab.ReplaceInteractionView
import com.fenritra.drugs.views.nextViews.INextView
import com.fenritra.drugs.views.nextViews.NextViewRoundedCorners

/**
 * selected and getInteractionSeverity are lambdas, so their values are read each time they are
 * invoked rather than fixed when the row is built.
 */
class ReplaceInteractionNextView(
    val id: String,
    val title: String,
    val subtitle: String?,
    val selected: () -> InteractionItem,
    val isReplaceDisabledBoolean: Boolean,
    val getInteractionSeverity: () -> String,
) : INextView {

    /**
     * Starts with both corners rounded; it is a var, so it can be changed after construction.
     */
    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.BOTH

    /**
     * Copies each field one-to-one from a ReplaceInteractionView, with its isDisabled flag filling
     * isReplaceDisabledBoolean.
     */
    constructor(
        replaceInteractionView: ReplaceInteractionView,
    ) : this(
        replaceInteractionView.id,
        replaceInteractionView.title,
        replaceInteractionView.subtitle,
        replaceInteractionView.selected,
        replaceInteractionView.isDisabled,
        replaceInteractionView.getInteractionSeverity,
    )

    /**
     * Ignores selected, the disabled flag and severity, so a change only in those counts as
     * unchanged content; two null subtitles compare equal.
     */
    fun compareContents(item: ReplaceInteractionNextView) = this.title == item.title && this.subtitle == item.subtitle

    fun compareItems(item: ReplaceInteractionNextView) = this.id == item.id

    companion object {
        /**
         * Every row of this type uses this one layout resource.
         */
        val layout: Int
            get() = R.layout.replace_interaction_item
    }
}
