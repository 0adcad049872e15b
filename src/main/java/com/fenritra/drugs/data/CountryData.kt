/*
 * Country-specific behaviour behind one interface: an implementation must supply the locale, the
 * plurals and the drugs_fts query, and may keep the defaults for opening a drug, building the
 * MATCH argument, the feature checks and transliteration. The MATCH argument is built by trimming,
 * splitting on runs of whitespace and appending * to each word, so "  ibu   400 " becomes "ibu*
 * 400*" and a blank query becomes an empty string.
 */
package com.fenritra.drugs.data

import android.content.Context
import com.fenritra.drugs.app.events.OpenDrug
import com.fenritra.drugs.data.model.DrugFTS
import com.fenritra.drugs.utils.DrugUtil
import com.j256.ormlite.dao.Dao
import com.j256.ormlite.dao.GenericRawResults
import java.sql.SQLException
import java.util.Locale

/**
 * What differs between the countries the app is built for: locale, plurals, the drug search and
 * which features the country has. CountryDataImpl is the one for this build.
 */
interface CountryData {

    /** Opens the drug's detail screen. */
    fun openDrug(context: Context, openDrug: OpenDrug) {
        // Delegates to DrugUtil with the event alone; an implementation that needs the context
        // overrides this.
        DrugUtil.openDrug(openDrug)
    }

    /**
     * The MATCH argument for the drugs_fts search: each word of the query as a prefix term, so
     * "ibu 400" finds "Ibuprofen 400 mg".
     */
    fun getDrugsFtsSelectArg(query: String): String =
        query.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }.joinToString(" ") { "$it*" }

    fun getLocale(context: Context): Locale

    fun getCountrySpecificPlural(context: Context, stringResourceId: Int, quantity: Double): String

    /**
     * limit and offset page through the matches; an SQLException from the query is declared to
     * reach the caller.
     */
    @Throws(SQLException::class)
    fun getDrugFTSResults(
        context: Context,
        drugFtsDao: Dao<DrugFTS, Int>,
        searchQuery: String,
        limit: Long,
        offset: Long
    ): GenericRawResults<DrugFTS>

    // The feature checks below have no per-country data in this build (one country, CZ). Their
    // callers only hide a tab, a banner or a paywall line when the answer is false, and the code
    // for CME and interactions ships in full, so both read as supported.
    fun isCmeSupported(context: Context): Boolean = true

    fun isInteractionsSupported(context: Context): Boolean = true

    // Read as "a country where subscribers still see ads": the paywall then lists "no ads" as a
    // benefit only when this is false. Subscribers never see ads, so false.
    fun isProAdSupportedCountry(context: Context): Boolean = false

    /**
     * The query in the Latin letters tool titles and keywords use. This country writes in Latin
     * letters already, so the query stays as typed (diacritics are dropped by the caller).
     */
    fun transliterate(query: String): String = query
}
