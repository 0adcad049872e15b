/*
 * One of the sources for country detection. load asks TelephonyManager on every call and keeps
 * nothing.
 */
package com.fenritra.drugs.app.locale

import android.content.Context
import android.telephony.TelephonyManager

/**
 * Reads the country of the device's SIM card, or else of the mobile network it is on, as a
 * lower-case ISO code; null when the device has neither.
 */
class CountryCodeLoaderImpl(private val context: Context) {

    fun load(): String? {
        // When no TelephonyManager is returned, the result is null.
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return null
        // Empty strings count as absent, so an empty SIM code falls through to the network code. A
        // code of "DE" comes back as "de".
        return telephonyManager.simCountryIso?.takeIf { it.isNotEmpty() }?.lowercase()
            ?: telephonyManager.networkCountryIso?.takeIf { it.isNotEmpty() }?.lowercase()
    }
}
