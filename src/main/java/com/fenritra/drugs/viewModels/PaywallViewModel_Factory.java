/*
 * Builds PaywallViewModel instances for Dagger from providers of the Application, a
 * ConfigCatWrapper and a GetOfferingsUseCase. create() and the constructor just keep the
 * providers. get() reads all three on every call, casts them and passes them in that order to
 * newInstance, which returns a new view model.
 */
package com.fenritra.drugs.viewModels;

import android.app.Application;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.useCases.GetOfferingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaywallViewModel_Factory implements Factory {
  private final Provider applicationProvider;

  private final Provider configCatWrapperProvider;

  private final Provider getOfferingsUseCaseProvider;

  public PaywallViewModel_Factory(Provider applicationProvider,
      Provider configCatWrapperProvider,
      Provider getOfferingsUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
    this.getOfferingsUseCaseProvider = getOfferingsUseCaseProvider;
  }

  @Override
  public PaywallViewModel get() {
    // The three values are fetched left to right, so the Application provider is always asked
    // first. A provider with the wrong type throws ClassCastException at its cast.
    return newInstance((Application) applicationProvider.get(), (ConfigCatWrapper) configCatWrapperProvider.get(), (GetOfferingsUseCase) getOfferingsUseCaseProvider.get());
  }

  public static PaywallViewModel_Factory create(Provider applicationProvider,
      Provider configCatWrapperProvider,
      Provider getOfferingsUseCaseProvider) {
    return new PaywallViewModel_Factory(applicationProvider, configCatWrapperProvider, getOfferingsUseCaseProvider);
  }

  public static PaywallViewModel newInstance(Application application,
      ConfigCatWrapper configCatWrapper, GetOfferingsUseCase getOfferingsUseCase) {
    return new PaywallViewModel(application, configCatWrapper, getOfferingsUseCase);
  }
}
