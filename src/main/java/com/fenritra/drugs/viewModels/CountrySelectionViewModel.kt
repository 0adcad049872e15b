/*
 * Builds the country picker list from CountryManager's supported countries, marking the entry
 * whose country matches lastSelectedCountry as selected.
 */
package com.fenritra.drugs.viewModels

import android.app.Application

import com.fenritra.drugs.app.locale.DetectedCountryLoaderImpl
import com.fenritra.drugs.utils.CountryManager
import com.fenritra.drugs.views.adapters.ISection
import com.fenritra.drugs.views.adapters.Section
import com.fenritra.drugs.views.nextViews.SelectableTextNextView

class CountrySelectionViewModel(
    application: Application,
    private val countryManager: CountryManager,
    private val detectedCountryLoaderImpl: DetectedCountryLoaderImpl,
) : BaseAndroidViewModel(application) {

    /**
     * Compared with each country's country value to decide which row is checked; null checks none.
     */
    var lastSelectedCountry: String? = null

    override fun onCleared() {
        super.onCleared()
        // Forgets the selection once the view model is discarded.
        lastSelectedCountry = null
    }

    fun getCountriesSections(): ArrayList<ISection> {
        // All countries go into this one section, which is returned as a single-element list.
        val countriesSection = Section(SECTION_ID_COUNTRY_SELECTION_PICKER, ArrayList())

        countryManager.getSupportedCountries().forEach { country ->
            countriesSection.add(
                SelectableTextNextView(
                    country.countryRes,
                    null,
                    country.country,
                    lastSelectedCountry == country.country,
                )
            )
        }

        return arrayListOf(
            countriesSection
        )
    }

    companion object {
        private const val SECTION_ID_COUNTRY_SELECTION_PICKER = "country_selection_picker"
    }
}
