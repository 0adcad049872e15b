/*
 * Reads and writes the chosen country as its key under "country" in the default shared
 * preferences; getCountry turns what persistCountry wrote back into an entry through
 * Country.valueOfCountry.
 */
package com.fenritra.drugs.utils

import android.content.Context
import android.preference.PreferenceManager

/**
 * The country the user chose (whose drug database the app uses).
 */
class CountryManager(private val context: Context) {

    fun getSupportedCountries(): List<Country> = Country.entries

    fun persistCountry(country: Country) {
        // commit writes to disk before returning. A key that no entry matches later reads back as
        // null, the same as no choice.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(KEY_COUNTRY, country.country).commit()
    }

    companion object {
        const val KEY_COUNTRY = "country"

        /** The chosen country, null before the user chose one. */
        fun getCountry(context: Context): Country? =
            Country.valueOfCountry(PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_COUNTRY, null))
    }
}
