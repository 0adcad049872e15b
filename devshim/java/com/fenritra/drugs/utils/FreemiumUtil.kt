// DEV SHIM
package com.fenritra.drugs.utils

import android.content.Context

class FreemiumUtil(context: Context) {
    companion object {
        fun canAccessOfflineMode(context: Context): Boolean = TODO()

        fun hasFreemiumFeatures(context: Context): Boolean = TODO()
    }
}
