// DEV SHIM
package com.fenritra.drugs.activities

import android.content.Context

class RevenueCatPaywalls {
    companion object {
        fun startActivity(context: Context, fromStringAnalytics: String, placementId: String?): Unit = TODO()
    }
}
