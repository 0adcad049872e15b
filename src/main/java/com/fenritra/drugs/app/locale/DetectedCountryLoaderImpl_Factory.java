/*
 * Builds DetectedCountryLoaderImpl for Dagger in two steps. newInstance runs the no-argument
 * constructor, then get sets the saved-country-code, country-code and region loaders through the
 * static setters of DetectedCountryLoaderImpl_MembersInjector. Each get call asks all three
 * providers again, so whether loaders are shared between instances depends on how those providers
 * are bound.
 */
package com.fenritra.drugs.app.locale;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DetectedCountryLoaderImpl_Factory implements Factory {
  private final Provider savedCountryCodeLoaderProvider;

  private final Provider countryCodeLoaderProvider;

  private final Provider regionLoaderProvider;

  public DetectedCountryLoaderImpl_Factory(
      Provider savedCountryCodeLoaderProvider,
      Provider countryCodeLoaderProvider,
      Provider regionLoaderProvider) {
    this.savedCountryCodeLoaderProvider = savedCountryCodeLoaderProvider;
    this.countryCodeLoaderProvider = countryCodeLoaderProvider;
    this.regionLoaderProvider = regionLoaderProvider;
  }

  @Override
  public DetectedCountryLoaderImpl get() {
    // This factory assigns no loader until the three calls below, so code run from the constructor
    // cannot use them. An instance made by newInstance alone gets none of them from here.
    DetectedCountryLoaderImpl instance = newInstance();
    DetectedCountryLoaderImpl_MembersInjector.injectSavedCountryCodeLoader(instance, (SavedCountryCodeLoaderImpl) savedCountryCodeLoaderProvider.get());
    DetectedCountryLoaderImpl_MembersInjector.injectCountryCodeLoader(instance, (CountryCodeLoaderImpl) countryCodeLoaderProvider.get());
    DetectedCountryLoaderImpl_MembersInjector.injectRegionLoader(instance, (RegionLoaderImpl) regionLoaderProvider.get());
    return instance;
  }

  public static DetectedCountryLoaderImpl_Factory create(
      Provider savedCountryCodeLoaderProvider,
      Provider countryCodeLoaderProvider,
      Provider regionLoaderProvider) {
    return new DetectedCountryLoaderImpl_Factory(savedCountryCodeLoaderProvider, countryCodeLoaderProvider, regionLoaderProvider);
  }

  public static DetectedCountryLoaderImpl newInstance() {
    return new DetectedCountryLoaderImpl();
  }
}
