// DEV SHIM
package com.fenritra.drugs.activities

import android.content.Context

class PaywallActivity {
    companion object {
        fun getShouldShowPaywall(context: Context): Boolean = TODO()
        fun setShouldShowPaywall(context: Context, shouldShowPaywall: Boolean): Unit = TODO()
        fun startActivity(context: Context, from: String): Unit = TODO()
    }
}
