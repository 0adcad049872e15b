/*
 * A fixed text row built from a string resource. It reuses the layout of TextNextView.
 */
package com.fenritra.drugs.interactions.views

import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.views.nextViews.TextNextView

/**
 * Says that no alternatives were found for the item being replaced; a text row.
 */
class InteractionResolverNoAlternativesNextView : TextNextView(UiText.ResourceText(R.string.interaction_resolver_no_alternatives)) {

    /** There is one such row in a list, so any two are the same row with the same contents. */
    fun compareItems(item: InteractionResolverNoAlternativesNextView): Boolean = true

    fun compareContents(item: InteractionResolverNoAlternativesNextView): Boolean = true

    companion object {
        val layout: Int
            get() = TextNextView.layout
    }
}
