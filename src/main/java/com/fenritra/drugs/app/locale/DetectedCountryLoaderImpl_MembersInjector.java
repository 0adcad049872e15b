/*
 * Fills in the three loader fields of an existing DetectedCountryLoaderImpl. injectMembers takes
 * one value from each stored provider and passes it to the matching static inject method, which
 * writes the field directly. DetectedCountryLoaderImpl_Factory calls the same static methods after
 * construction, so both paths set the fields in the same order: saved country code, country code,
 * then region.
 */
package com.fenritra.drugs.app.locale;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DetectedCountryLoaderImpl_MembersInjector implements MembersInjector {
  private final Provider savedCountryCodeLoaderProvider;

  private final Provider countryCodeLoaderProvider;

  private final Provider regionLoaderProvider;

  public DetectedCountryLoaderImpl_MembersInjector(
      Provider savedCountryCodeLoaderProvider,
      Provider countryCodeLoaderProvider,
      Provider regionLoaderProvider) {
    this.savedCountryCodeLoaderProvider = savedCountryCodeLoaderProvider;
    this.countryCodeLoaderProvider = countryCodeLoaderProvider;
    this.regionLoaderProvider = regionLoaderProvider;
  }

  public static MembersInjector create(
      Provider savedCountryCodeLoaderProvider,
      Provider countryCodeLoaderProvider,
      Provider regionLoaderProvider) {
    return new DetectedCountryLoaderImpl_MembersInjector(savedCountryCodeLoaderProvider, countryCodeLoaderProvider, regionLoaderProvider);
  }

  // Satisfies the raw MembersInjector interface; the cast throws ClassCastException for any other
  // type.
  public void injectMembers(Object instance) {
    injectMembers((DetectedCountryLoaderImpl) instance);
  }

  public void injectMembers(DetectedCountryLoaderImpl instance) {
    injectSavedCountryCodeLoader(instance, (SavedCountryCodeLoaderImpl) savedCountryCodeLoaderProvider.get());
    injectCountryCodeLoader(instance, (CountryCodeLoaderImpl) countryCodeLoaderProvider.get());
    injectRegionLoader(instance, (RegionLoaderImpl) regionLoaderProvider.get());
  }

  public static void injectCountryCodeLoader(DetectedCountryLoaderImpl instance,
      CountryCodeLoaderImpl countryCodeLoader) {
    // Writes the field without a setter, so the field must stay visible to this package.
    instance.countryCodeLoader = countryCodeLoader;
  }

  public static void injectRegionLoader(DetectedCountryLoaderImpl instance,
      RegionLoaderImpl regionLoader) {
    instance.regionLoader = regionLoader;
  }

  public static void injectSavedCountryCodeLoader(DetectedCountryLoaderImpl instance,
      SavedCountryCodeLoaderImpl savedCountryCodeLoader) {
    instance.savedCountryCodeLoader = savedCountryCodeLoader;
  }
}
