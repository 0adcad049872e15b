package com.fenritra.drugs.app.locale;

import x9.c_2;

import za.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DetectedCountryLoaderImpl_Factory implements c_2 {
  private final a_2 savedCountryCodeLoaderProvider;

  private final a_2 countryCodeLoaderProvider;

  private final a_2 regionLoaderProvider;

  public DetectedCountryLoaderImpl_Factory(
      a_2 savedCountryCodeLoaderProvider,
      a_2 countryCodeLoaderProvider,
      a_2 regionLoaderProvider) {
    this.savedCountryCodeLoaderProvider = savedCountryCodeLoaderProvider;
    this.countryCodeLoaderProvider = countryCodeLoaderProvider;
    this.regionLoaderProvider = regionLoaderProvider;
  }

  // Creates the instance with the no-argument constructor, then sets the saved, country and region
  // loaders in that order; it is incomplete until get() returns.
  @Override
  public DetectedCountryLoaderImpl get() {
    DetectedCountryLoaderImpl instance = newInstance();
    // Each provider's value is cast to the concrete Impl class, so a provider that yields another
    // type throws ClassCastException.
    DetectedCountryLoaderImpl_MembersInjector.injectSavedCountryCodeLoader(instance, (SavedCountryCodeLoaderImpl) savedCountryCodeLoaderProvider.get());
    DetectedCountryLoaderImpl_MembersInjector.injectCountryCodeLoader(instance, (CountryCodeLoaderImpl) countryCodeLoaderProvider.get());
    DetectedCountryLoaderImpl_MembersInjector.injectRegionLoader(instance, (RegionLoaderImpl) regionLoaderProvider.get());
    return instance;
  }

  public static DetectedCountryLoaderImpl_Factory create(
      a_2 savedCountryCodeLoaderProvider,
      a_2 countryCodeLoaderProvider,
      a_2 regionLoaderProvider) {
    return new DetectedCountryLoaderImpl_Factory(savedCountryCodeLoaderProvider, countryCodeLoaderProvider, regionLoaderProvider);
  }

  public static DetectedCountryLoaderImpl newInstance() {
    return new DetectedCountryLoaderImpl();
  }
}
