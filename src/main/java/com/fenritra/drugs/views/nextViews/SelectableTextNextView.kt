/*
 * isSelected is mutable, so the same object can be flipped in place. Rows match by value, and
 * their contents are compared by value, selection and subtitle.
 */
package com.fenritra.drugs.views.nextViews

import androidx.annotation.StringRes
import com.fenritra.drugs.R

/**
 * A choice in a list where one choice is selected: its title, an optional subtitle, the value it
 * stands for and whether it is the selected one.
 */
class SelectableTextNextView(
    @StringRes val titleRes: Int,
    val subtitle: String?,
    val value: String,
    var isSelected: Boolean,
) : INextView, NextViewComparable<SelectableTextNextView> {

    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.NO_BACKGROUND

    override fun compareItems(item: SelectableTextNextView): Boolean = value == item.value

    /**
     * titleRes is not compared, so a new title alone is not seen as changed contents.
     */
    override fun compareContents(item: SelectableTextNextView): Boolean =
        value == item.value && isSelected == item.isSelected && subtitle == item.subtitle

    companion object {
        val layout: Int
            get() = R.layout.selectable_text_next_view
    }
}
