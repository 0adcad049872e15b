/*
 * A footer row whose text can be plain, a resource, or a resource with HTML links; link clicks are
 * passed on to onSpannedTextClick.
 */
package com.fenritra.drugs.views.nextViews

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText

class FooterNextView(): BaseObservable(), INextView, NextViewComparable<FooterNextView> {
    @get:Bindable
    var footer: UiText? = null
        set(value) {
            field = value
            notifyPropertyChanged(40)
        }

    var onSpannedTextClick: (() -> Unit)? = null

    @get:Bindable
    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.NO_BACKGROUND
        set(value) {
            field = value
            notifyPropertyChanged(75)
        }

    override fun compareItems(item: FooterNextView): Boolean {
        // Identity equals content here, so a footer with new text is seen as a different row.
        return compareContents(item)
    }

    override fun compareContents(item: FooterNextView): Boolean {
        return item.footer == footer
    }

    fun onClick() {
        // Other text kinds ignore clicks, and nothing happens until onSpannedTextClick is
        // assigned.
        if(footer is UiText.ResourceTextWithHtmlLinks)
            onSpannedTextClick?.invoke()
    }

    constructor(footer: String) : this() {
        this.footer = UiText.Text(footer)
    }

    constructor(footer: UiText) : this() {
        // Only linked resource text gets a click hook; it routes span clicks to this row's
        // onClick.
        if (footer is UiText.ResourceTextWithHtmlLinks) {
            footer.setOnClick { onClick() }
        }

        this.footer = footer
    }

    constructor(footer: Int) : this() {
        this.footer = UiText.ResourceText(footer)
    }

    companion object {
        val layout: Int
            get() = R.layout.footer_next_view
    }
}
