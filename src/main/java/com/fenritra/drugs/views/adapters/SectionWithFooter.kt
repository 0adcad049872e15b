/*
 * Replaces Section's row layout with an optional top space, the items, and a footer row that is
 * always added last. Section's titles, text footers and bottom space play no part here.
 */
package com.fenritra.drugs.views.adapters

import com.fenritra.drugs.views.nextViews.INextView
import com.fenritra.drugs.views.nextViews.NextViewUtils
import com.fenritra.drugs.views.nextViews.SpaceNextView

/** A section of rows closed by a footer row, set apart from the rows above it by a space when asked. */
open class SectionWithFooter(
    identifier: String,
    nextViews: List<Any>,
    val showTopSeparator: Boolean,
    val footerElement: INextView,
) : Section(identifier, nextViews) {

    override fun setUpViews() {
        val rows = ArrayList<Any>()
        if (showTopSeparator) {
            rows.add(SpaceNextView())
        }
        rows.addAll(items)
        rows.add(footerElement)
        NextViewUtils.addRoundedCornersByHeaders(items.filterIsInstance<INextView>())
        list = rows
    }
}
