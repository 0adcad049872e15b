// DEV SHIM
package com.fenritra.drugs.views.nextViews

import com.fenritra.drugs.network.entity.Ad

class OpenAdBannerAdditionalLinkNextView(val ad: Ad) : INextView {
    override var roundedCorners: NextViewRoundedCorners
        get() = TODO()
        set(value) = TODO()

    companion object {
        fun getLayout(): Int = TODO()
    }
}
