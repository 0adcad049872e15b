// DEV SHIM
package com.fenritra.drugs.activities

import android.content.Context

class MainActivity {
    companion object {
        fun startActivity(context: Context, flags: Int, allowOnboarding: Boolean = true) { TODO() }
    }
}
