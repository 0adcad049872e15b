/*
 * Lays out the caller's title row, the items and the caller's footer row, skipping any that is
 * null. Only the items take part in corner rounding, so the title and footer rows are left
 * untouched by it.
 */
package com.fenritra.drugs.views.adapters

import com.fenritra.drugs.views.nextViews.INextView
import com.fenritra.drugs.views.nextViews.NextViewUtils

/** A section whose title and footer are rows given by the caller (either may be left out). */
open class SectionWithTitleAndFooterNextView(
    id: String,
    items: List<Any>,
    val title: INextView? = null,
    val footer: INextView? = null,
) : Section(id, items) {

    override fun setUpViews() {
        val rows = ArrayList<Any>()
        title?.let { rows.add(it) }
        rows.addAll(items)
        footer?.let { rows.add(it) }
        NextViewUtils.addRoundedCornersByHeaders(items.filterIsInstance<INextView>())
        list = rows
    }
}
