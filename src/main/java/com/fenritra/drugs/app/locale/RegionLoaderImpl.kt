/*
 * One source for country detection, read from the current configuration on every call.
 */
package com.fenritra.drugs.app.locale

import android.content.Context

/**
 * Reads the region of the device's first locale as a lower-case ISO code; null when the locale
 * names no region.
 */
class RegionLoaderImpl(private val context: Context) {

    /**
     * A locale such as en_GB gives "gb". A plain "en" has an empty country and gives null.
     */
    fun load(): String? = context.resources.configuration.locales[0].country.takeIf { it.isNotEmpty() }?.lowercase()
}
