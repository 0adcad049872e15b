// DEV SHIM
package com.fenritra.drugs.views.nextViews

import android.content.Context
import com.fenritra.drugs.network.entity.Ad

class OpenAdBannerAdditionalLinkNextView : INextView {
    val ad: Ad? get() = TODO()

    override var roundedCorners: NextViewRoundedCorners
        get() = TODO()
        set(value) = TODO()

    fun compareItems(item: OpenAdBannerAdditionalLinkNextView): Boolean = TODO()

    fun compareContents(item: OpenAdBannerAdditionalLinkNextView): Boolean = TODO()

    companion object {
        val layout: Int get() = TODO()

        fun onClick(context: Context, ad: Ad): Unit = TODO()
    }
}
