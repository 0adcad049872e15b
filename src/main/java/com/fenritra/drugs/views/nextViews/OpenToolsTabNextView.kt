/*
 * Link row keeping the title Int it was built with; its layout is the shared link_next_view, and
 * its shape setter fires BR.roundedCorners so bindings update.
 */
package com.fenritra.drugs.views.nextViews

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.fenritra.drugs.BR
import com.fenritra.drugs.R

class OpenToolsTabNextView(
    override val title: Int,
) : BaseObservable(), ILinkNextView {

    @get:Bindable
    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.NONE
        set(roundedCorners) {
            field = roundedCorners
            notifyPropertyChanged(BR.roundedCorners)
        }

    companion object {
        val layout: Int
            get() = R.layout.link_next_view
    }
}
