/*
 * Keeps at most one open DatabaseHelper for the whole process, in companion state that every
 * wrapper instance shares. Each read of databaseHelper compares the current readable path with the
 * path of the open helper. It reuses that helper when the paths match; otherwise it closes the
 * helper and opens one on the new path.
 */
package com.fenritra.drugs.data

import android.content.Context
import com.fenritra.drugs.utils.DatabaseStorageUtil
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Hands out the DatabaseHelper of the installed drugs database. After a new database file has
 * been installed ([onDatabaseInstalled]), the next call opens it and the old one is closed. With no
 * database installed, the helper works on an empty database in memory.
 */
class DatabaseHelperWrapper @Inject constructor(@ApplicationContext context: Context) {
    private val context: Context = context.applicationContext

    val databaseHelper: DatabaseHelper
        get() = helperFor(context, DatabaseStorageUtil.getReadableDbPath(context))

    companion object {
        private var openPath: String? = null
        private var openHelper: DatabaseHelper? = null

        @Synchronized
        private fun helperFor(context: Context, path: String?): DatabaseHelper {
            val helper = openHelper
            // A path change, including to or from null, replaces the helper; a file swapped under
            // the same name is only noticed after onDatabaseInstalled has cleared the state.
            if (helper != null && path == openPath) return helper
            helper?.close()
            openPath = path
            return DatabaseHelper(context, path).also { openHelper = it }
        }

        /** A new database file has replaced the installed one (possibly under the same name). */
        @JvmStatic
        @Synchronized
        fun onDatabaseInstalled() {
            openHelper?.close()
            openHelper = null
            openPath = null
        }
    }
}
