/*
 * All constructors end in the primary one, and the two that take roundedCorners set it after the
 * default is assigned. getHtmlTitle resolves the UiText with a context and parses it as HTML on
 * each call.
 */
package com.fenritra.drugs.views.nextViews

import android.content.Context
import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText

/** A row showing one text, which may carry HTML markup. */
open class TextNextView(val uiText: UiText) : INextView {
    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.NO_BACKGROUND

    constructor(text: String) : this(UiText.Text(text))

    constructor(text: String, roundedCorners: NextViewRoundedCorners) : this(UiText.Text(text), roundedCorners)

    constructor(uiText: UiText, roundedCorners: NextViewRoundedCorners) : this(uiText) {
        this.roundedCorners = roundedCorners
    }

    fun getHtmlTitle(context: Context): Spanned =
        HtmlCompat.fromHtml(uiText.asString(context), HtmlCompat.FROM_HTML_MODE_LEGACY)

    /**
     * Rows match by text alone, while their contents also compare the corner style, so a restyled
     * row stays the same item but is redrawn.
     */
    open fun compareItems(textNextView: TextNextView): Boolean = uiText == textNextView.uiText

    open fun compareContents(textNextView: TextNextView): Boolean =
        uiText == textNextView.uiText && roundedCorners == textNextView.roundedCorners

    companion object {
        val layout: Int
            get() = R.layout.text_next_view
    }
}
