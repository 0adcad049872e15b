// DEV SHIM
package com.fenritra.drugs.data.model.impl

import android.content.Context
import com.fenritra.drugs.data.DatabaseHelper
import com.fenritra.drugs.data.model.Drug

class RecentsModelImpl {
    fun addRecent(context: Context, recent: String?): Unit = TODO()

    fun getRecents(context: Context, mDatabaseHelper: DatabaseHelper): List<Drug> = TODO()

    companion object {
        @JvmStatic
        fun getInstance(): RecentsModelImpl = TODO()
    }
}
