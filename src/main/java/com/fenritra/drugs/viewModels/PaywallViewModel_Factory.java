package com.fenritra.drugs.viewModels;

import android.app.Application;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.useCases.GetOfferingsUseCase;

import x9.c_2;

import za.a_2;

/**
 * Builds a PaywallViewModel from three stored sources and keeps no other state.
 */
public final class PaywallViewModel_Factory implements c_2 {
  private final a_2 applicationProvider;

  private final a_2 configCatWrapperProvider;

  private final a_2 getOfferingsUseCaseProvider;

  /**
   * Stored without null checks, so a null source fails only when get() runs.
   */
  public PaywallViewModel_Factory(a_2 applicationProvider,
      a_2 configCatWrapperProvider,
      a_2 getOfferingsUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
    this.getOfferingsUseCaseProvider = getOfferingsUseCaseProvider;
  }

  @Override
  public PaywallViewModel get() {
    // Reads the application source, then the config source, then the offerings source. If one
    // throws, the later ones are skipped and no view model is built. A wrong type throws
    // ClassCastException.
    return newInstance((Application) applicationProvider.get(), (ConfigCatWrapper) configCatWrapperProvider.get(), (GetOfferingsUseCase) getOfferingsUseCaseProvider.get());
  }

  public static PaywallViewModel_Factory create(a_2 applicationProvider,
      a_2 configCatWrapperProvider,
      a_2 getOfferingsUseCaseProvider) {
    return new PaywallViewModel_Factory(applicationProvider, configCatWrapperProvider, getOfferingsUseCaseProvider);
  }

  /**
   * Takes the three objects directly, without going through any stored source.
   */
  public static PaywallViewModel newInstance(Application application,
      ConfigCatWrapper configCatWrapper, GetOfferingsUseCase getOfferingsUseCase) {
    return new PaywallViewModel(application, configCatWrapper, getOfferingsUseCase);
  }
}
