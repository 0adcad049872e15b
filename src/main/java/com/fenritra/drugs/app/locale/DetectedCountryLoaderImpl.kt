/*
 * The three loaders are injected fields, so load may run only after injection. Each loader's code
 * goes through Country.valueOfCountry, and the first code that maps to a Country is returned.
 */
package com.fenritra.drugs.app.locale

import com.fenritra.drugs.utils.Country
import javax.inject.Inject

/**
 * Finds the country to offer first: the one the user chose before, else the SIM or network
 * country, else the device locale's region. Only countries the app supports count.
 */
class DetectedCountryLoaderImpl {

    @Inject
    lateinit var countryCodeLoader: CountryCodeLoaderImpl

    @Inject
    lateinit var regionLoader: RegionLoaderImpl

    @Inject
    lateinit var savedCountryCodeLoader: SavedCountryCodeLoaderImpl

    /**
     * The sequence is lazy, so a later loader runs only when the earlier ones give no supported
     * country. A SIM code for an unsupported country falls through to the locale region.
     */
    fun load(): Country? =
        sequenceOf(savedCountryCodeLoader::load, countryCodeLoader::load, regionLoader::load)
            .mapNotNull { Country.valueOfCountry(it()) }
            .firstOrNull()
}
