// DEV SHIM
package com.fenritra.drugs.utils

import android.content.Context
import android.net.Uri

class UrlUtil {
    companion object {
        fun createDrugWebLink(context: Context, drugName: String?, drugUuid: String?, chapter: String?): Uri = TODO()
        fun handleUrl(context: Context, url: String): Boolean = TODO()
        @JvmStatic
        fun openLinkWithAdditionalParametersIgnoreNative(context: Context, uri: Uri): Unit = TODO()
    }
}
