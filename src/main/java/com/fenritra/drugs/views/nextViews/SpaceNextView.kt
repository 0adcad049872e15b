/*
 * The no-argument constructor uses DEFAULT_HEIGHT, 16. All spacers count as the same item, and
 * only a different height counts as changed contents.
 */
package com.fenritra.drugs.views.nextViews

import com.fenritra.drugs.R

/** An empty row that keeps the rows around it apart; height in dp. */
class SpaceNextView(val height: Int) : INextView, NextViewComparable<SpaceNextView> {
    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.NO_BACKGROUND

    constructor() : this(DEFAULT_HEIGHT)

    override fun compareItems(item: SpaceNextView): Boolean = true

    override fun compareContents(item: SpaceNextView): Boolean = item.height == height

    companion object {
        const val DEFAULT_HEIGHT = 16

        val layout: Int
            get() = R.layout.space_next_view
    }
}
