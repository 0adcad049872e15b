// DEV SHIM
package com.fenritra.drugs.utils

import android.content.Context

class FreemiumUtil(context: Context) {
    companion object {
        @JvmStatic
        fun shouldShownSubscribeCTA(context: Context): Boolean = TODO()

        @JvmStatic
        fun hasFreemiumFeatures(context: Context): Boolean = TODO()

        @JvmStatic
        fun isSubscribed(context: Context): Boolean = TODO()
    }
}
