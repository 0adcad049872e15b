/*
 * Lists the countries that have drug data. Each entry pairs a lowercase key, which is what gets
 * stored, with a display-name string, and the entries can be turned into a language locale or
 * looked up again from a stored key.
 */
package com.fenritra.drugs.utils

import androidx.annotation.StringRes
import com.fenritra.drugs.R
import java.util.Locale

/**
 * The countries the app has drug data for: [country] is the stored key, [countryRes] the name
 * shown.
 */
enum class Country(val country: String, @StringRes val countryRes: Int) {
    /**
     * valueOfCountry matches keys exactly and case-sensitively, so a stored "CZ" finds no entry,
     * and renaming a key makes an earlier stored choice read back as null.
     */
    CZ("cz", R.string.country_cz),
    SK("sk", R.string.country_sk),
    DE("de", R.string.country_de),
    FR("fr", R.string.country_fr),
    ES("es", R.string.country_es),
    PL("pl", R.string.country_pl),
    ;

    /** The country's language in that country, e.g. Czech in the Czech Republic for CZ. */
    fun toLocale(): Locale =
        when (this) {
            // Locale takes language, then region. The language code differs from the key only for
            // CZ ("cs" against "cz"), so a key cannot be used as a language code.
            CZ -> Locale("cs", "CZ")
            SK -> Locale("sk", "SK")
            DE -> Locale("de", "DE")
            FR -> Locale("fr", "FR")
            ES -> Locale("es", "ES")
            PL -> Locale("pl", "PL")
        }

    companion object {
        /** The country stored under this key, null for an unknown key. */
        @JvmStatic
        fun valueOfCountry(country: String?): Country? = entries.find { it.country == country }
    }
}
