/*
 * Header row for the profession list; it starts with NO_BACKGROUND, whose drawable ids are both 0.
 */
package com.fenritra.drugs.views.nextViews

import com.fenritra.drugs.R

class ProfessionHeaderNextView : INextView {
    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.NO_BACKGROUND

    companion object {
        fun getLayout(): Int = R.layout.profession_header_next_view
    }
}
