// DEV SHIM
package com.fenritra.drugs.utils

import android.content.Context

object DatabaseManager {
    fun isDatabaseAvailable(context: Context): Boolean = TODO()
}
