/*
 * Lets Dagger build CountrySelectionViewModel from the Application, a CountryManager and a
 * DetectedCountryLoaderImpl. The providers are kept unresolved and each is read once per get().
 * Their values go to newInstance, so every call returns a fresh view model.
 */
package com.fenritra.drugs.viewModels;

import android.app.Application;

import com.fenritra.drugs.app.locale.DetectedCountryLoaderImpl;
import com.fenritra.drugs.utils.CountryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountrySelectionViewModel_Factory implements Factory<CountrySelectionViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CountryManager> countryManagerProvider;

  private final Provider<DetectedCountryLoaderImpl> detectedCountryLoaderImplProvider;

  public CountrySelectionViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CountryManager> countryManagerProvider,
      Provider<DetectedCountryLoaderImpl> detectedCountryLoaderImplProvider) {
    this.applicationProvider = applicationProvider;
    this.countryManagerProvider = countryManagerProvider;
    this.detectedCountryLoaderImplProvider = detectedCountryLoaderImplProvider;
  }

  /**
   * Reads the providers in constructor order: application, country manager, then the loader.
   */
  @Override
  public CountrySelectionViewModel get() {
    return newInstance(applicationProvider.get(), countryManagerProvider.get(), detectedCountryLoaderImplProvider.get());
  }

  /**
   * Equivalent to the constructor, and each call makes a new factory.
   */
  public static CountrySelectionViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CountryManager> countryManagerProvider,
      Provider<DetectedCountryLoaderImpl> detectedCountryLoaderImplProvider) {
    return new CountrySelectionViewModel_Factory(applicationProvider, countryManagerProvider, detectedCountryLoaderImplProvider);
  }

  /**
   * Lets callers that already hold all three values skip the providers. get() also goes through
   * here.
   */
  public static CountrySelectionViewModel newInstance(Application application,
      CountryManager countryManager, DetectedCountryLoaderImpl detectedCountryLoaderImpl) {
    return new CountrySelectionViewModel(application, countryManager, detectedCountryLoaderImpl);
  }
}
