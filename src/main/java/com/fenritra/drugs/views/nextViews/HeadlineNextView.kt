/*
 * A section headline row whose title may come from a string, a resource id or a UiText, bound
 * through data binding.
 */
package com.fenritra.drugs.views.nextViews

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText

class HeadlineNextView(): BaseObservable(), INextView, NextViewComparable<HeadlineNextView> {
    @get:Bindable
    var title: UiText? = null
        set(value) {
            // Setting the title notifies data binding so a bound view refreshes.
            field = value
            notifyPropertyChanged(101)
        }

    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.NO_BACKGROUND
        set(value) {
            // a headline without background keeps it
            if (field != NextViewRoundedCorners.NO_BACKGROUND) {
                field = value
            }
        }

    override fun compareContents(item: HeadlineNextView): Boolean {
        return item.title == title
    }

    override fun compareItems(item: HeadlineNextView): Boolean {
        // Identity follows the title, so a retitled headline replaces its row instead of updating
        // it.
        return compareContents(item)
    }

    constructor(title: String, ) : this() {
        this.title = UiText.Text(title)
    }

    constructor(title: Int) : this() {
        this.title = UiText.ResourceText(title)
    }

    constructor(title: UiText) : this() {
        this.title = title
    }

    companion object {
        val layout: Int
            get() = R.layout.headline_next_view
    }
}
