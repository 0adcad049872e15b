// DEV SHIM
package com.fenritra.drugs.data

import android.content.Context
import java.util.Locale

object CountryDataImpl {
    fun getLocale(context: Context): Locale = TODO()
}
