/*
 * Row model with no data: both comparisons are always true, and the companion only supplies its
 * layout resource.
 */
package com.fenritra.drugs.views.nextViews

import com.fenritra.drugs.R

class NoSmpcNextView : INextView, NextViewComparable<NoSmpcNextView> {

    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.NONE

    override fun compareItems(item: NoSmpcNextView) = true

    override fun compareContents(item: NoSmpcNextView) = true

    companion object {
        fun getLayout() = R.layout.view_no_smpc
    }
}
