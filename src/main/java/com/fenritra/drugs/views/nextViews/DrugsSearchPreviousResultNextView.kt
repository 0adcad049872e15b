/*
 * A search row built on TextNextView and bound to its own layout.
 */
package com.fenritra.drugs.views.nextViews

import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText

class DrugsSearchPreviousResultNextView(
    uiText: UiText
) : TextNextView(uiText) {

    /**
     * Every such row is the same item; only a different uiText counts as changed contents.
     */
    override fun compareItems(textNextView: TextNextView): Boolean {
        return true
    }

    override fun compareContents(textNextView: TextNextView): Boolean {
        return uiText == textNextView.uiText
    }

    companion object {
        val layout: Int
            get() = R.layout.drugs_search_previous_results_next_view
    }
}
