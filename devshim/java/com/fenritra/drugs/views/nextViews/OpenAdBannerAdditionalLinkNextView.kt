// DEV SHIM
package com.fenritra.drugs.views.nextViews

import android.content.Context
import com.fenritra.drugs.network.entity.Ad

class OpenAdBannerAdditionalLinkNextView(val ad: Ad?) : INextView {
    override var roundedCorners: NextViewRoundedCorners
        get() = TODO()
        set(value) = TODO()
    fun compareItems(item: OpenAdBannerAdditionalLinkNextView): Boolean = TODO()
    fun compareContents(item: OpenAdBannerAdditionalLinkNextView): Boolean = TODO()
    companion object {
        fun getLayout(): Int = TODO()
        @get:JvmName("layoutValue") val layout: Int get() = TODO()
        fun onClick(context: Context, ad: Ad): Unit = TODO()
    }
}
