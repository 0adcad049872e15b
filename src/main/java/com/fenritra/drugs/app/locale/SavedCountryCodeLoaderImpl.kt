/*
 * The highest-priority source that DetectedCountryLoaderImpl consults. It reads through
 * CountryManager on every call.
 */
package com.fenritra.drugs.app.locale

import android.content.Context
import com.fenritra.drugs.utils.CountryManager

/**
 * Reads the country code the user chose and the app stored; null before a choice.
 */
class SavedCountryCodeLoaderImpl(private val context: Context) {

    fun load(): String? = CountryManager.getCountry(context)?.country
}
