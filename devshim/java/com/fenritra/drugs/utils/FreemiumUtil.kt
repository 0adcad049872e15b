// DEV SHIM
package com.fenritra.drugs.utils

import android.content.Context

class FreemiumUtil(context: Context) {
    companion object {
        @JvmStatic fun hasFreemiumFeatures(context: Context): Boolean = TODO()
        @JvmStatic fun supportsIAP(context: Context): Boolean = TODO()
        @JvmStatic fun setUserAccessedOfflineMode(context: Context, accessed: Boolean): Unit = TODO()
        @JvmStatic fun canAccessOfflineMode(context: Context): Boolean = TODO()
        @JvmStatic fun shouldShownSubscribeCTA(context: Context): Boolean = TODO()
        @JvmStatic fun isSubscribed(context: Context): Boolean = TODO()
    }
}
