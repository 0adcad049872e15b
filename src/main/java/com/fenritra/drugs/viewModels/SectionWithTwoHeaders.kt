/*
 * Extends Section so that three headline rows come before the section's own items.
 */
package com.fenritra.drugs.viewModels

import androidx.annotation.StringRes
import com.fenritra.drugs.views.adapters.Section
import com.fenritra.drugs.views.nextViews.HeadlineNextView

/**
 * A section headed by a title (the first label) and a line naming its two columns (the second
 * and third labels), above its rows.
 */
class SectionWithTwoHeaders(
    id: String,
    items: List<Any>,
    @StringRes val firstHeaderLabel: Int,
    @StringRes val secondHeaderLabel: Int,
    @StringRes val thirdHeaderLabel: Int,
) : Section(id, items) {

    override fun setUpViews() {
        super.setUpViews()
        // Runs after super.setUpViews, so the headlines go in front of whatever list the base
        // built. Labels a, b and c give [a, b, c, items…].
        list = listOf(HeadlineNextView(firstHeaderLabel), HeadlineNextView(secondHeaderLabel), HeadlineNextView(thirdHeaderLabel)) + list
    }
}
