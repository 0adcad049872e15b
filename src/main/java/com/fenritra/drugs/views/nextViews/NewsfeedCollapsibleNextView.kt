/*
 * Model for a collapsible row with an info text, an optional nested title and text, a completion
 * flag, an optional icon and a button color resource. isExpanded is its only mutable, bindable
 * state, and it notifies bindings on every set. compareItems matches rows by id, while
 * compareContents compares every shown field, including the expanded and completed flags. So
 * toggling isExpanded makes an otherwise equal row count as changed.
 */
package com.fenritra.drugs.views.nextViews

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.fenritra.drugs.app.UiText

class NewsfeedCollapsibleNextView(
    val id: String,
    val info: UiText,
    val nestedInfo: UiText? = null,
    val nestedTitle: UiText? = null,
    isCollapsed: Boolean = false,
    val isCompleted: Boolean = false,
    @DrawableRes val customIcon: Int? = null,
    @ColorRes val buttonColor: Int = 2131099791
) : BaseObservable(), INextView, NextViewComparable<NewsfeedCollapsibleNextView> {

    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.BOTH

    @get:Bindable
    var isExpanded: Boolean = isCollapsed
        set(value) {
            field = value
            notifyPropertyChanged(37)
        }

    companion object {
        val layout: Int
            get() = 2131558724
    }

    override fun compareContents(item: NewsfeedCollapsibleNextView): Boolean {
        return this.info == item.info
                && this.nestedInfo == item.nestedInfo
                && this.nestedTitle == item.nestedTitle
                && this.customIcon == item.customIcon
                && this.buttonColor == item.buttonColor
                && this.isExpanded == item.isExpanded
                && this.isCompleted == item.isCompleted
    }

    override fun compareItems(item: NewsfeedCollapsibleNextView): Boolean {
        return item.id == id
    }
}
