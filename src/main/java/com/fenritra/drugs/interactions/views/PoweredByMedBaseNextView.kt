/*
 * A data-free footer row. Any two instances count as the same item with the same contents, so
 * diffing keeps it in place. The companion supplies the layout resource to inflate.
 */
package com.fenritra.drugs.interactions.views

import com.fenritra.drugs.R
import com.fenritra.drugs.views.nextViews.INextView
import com.fenritra.drugs.views.nextViews.NextViewComparable
import com.fenritra.drugs.views.nextViews.NextViewRoundedCorners

/**
 * The footer naming the source of the interaction data.
 */
class PoweredByMedBaseNextView : INextView, NextViewComparable<PoweredByMedBaseNextView> {

    /**
     * This starts without a background. It is mutable, so list code can change the corner style.
     */
    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.NO_BACKGROUND

    /** There is one such row in a list, so any two are the same row with the same contents. */
    override fun compareItems(item: PoweredByMedBaseNextView): Boolean = true

    override fun compareContents(item: PoweredByMedBaseNextView): Boolean = true

    companion object {
        val layout: Int
            get() = R.layout.powered_by_medbase
    }
}
