// DEV SHIM
package com.fenritra.drugs.utils

import android.content.Context
import android.net.Uri

class UrlUtil {
    companion object {
        @JvmStatic
        fun openLinkWithAdditionalParametersIgnoreNative(context: Context, uri: Uri): Unit = TODO()
    }
}
