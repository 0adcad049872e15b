// DEV SHIM
package com.fenritra.drugs.data

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class DatabaseHelperWrapper @Inject constructor(@ApplicationContext context: Context) {
    val databaseHelper: DatabaseHelper
        get() = TODO()
}
