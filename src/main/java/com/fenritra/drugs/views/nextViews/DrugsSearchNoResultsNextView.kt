/*
 * Holds the title of a no-results row of a drug search, drawn without background.
 */
package com.fenritra.drugs.views.nextViews

import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText

class DrugsSearchNoResultsNextView(val title: UiText): INextView {
    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.NO_BACKGROUND

    /**
     * Any two such rows count as the same item, so only a changed title marks the row's contents
     * as different.
     */
    fun compareItems(item: DrugsSearchNoResultsNextView): Boolean {
        return true
    }

    fun compareContents(item: DrugsSearchNoResultsNextView): Boolean {
        return title == item.title
    }

    companion object {
        val layout: Int
            get() = R.layout.drugs_search_no_results_next_view
    }
}
