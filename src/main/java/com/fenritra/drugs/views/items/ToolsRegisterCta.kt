/*
 * Holds no data of its own, only its corner style, rounded at both ends, and the id of the layout
 * that draws the row.
 */
package com.fenritra.drugs.views.items

import com.fenritra.drugs.R
import com.fenritra.drugs.views.nextViews.INextView
import com.fenritra.drugs.views.nextViews.NextViewRoundedCorners

/** The tools tab's call to register; the adapter maps what a tap does. */
class ToolsRegisterCta : INextView {
    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.BOTH

    companion object {
        val layout: Int
            get() = R.layout.tools_register_cta
    }
}
