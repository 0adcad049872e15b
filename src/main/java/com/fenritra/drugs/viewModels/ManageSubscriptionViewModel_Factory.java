/*
 * Builds ManageSubscriptionViewModel instances for Dagger from providers of the Application, a
 * GetOfferingsUseCase and a SubscriptionHandlingModel. The factory only stores the providers.
 * Every get() resolves all three in constructor order and calls newInstance, so two get() calls
 * produce two distinct view models, even when the providers return shared dependencies.
 */
package com.fenritra.drugs.viewModels;

import android.app.Application;

import com.fenritra.drugs.data.model.SubscriptionHandlingModel;
import com.fenritra.drugs.useCases.GetOfferingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageSubscriptionViewModel_Factory implements Factory {
  private final Provider applicationProvider;

  private final Provider getOfferingsUseCaseProvider;

  private final Provider subscriptionHandlingModelProvider;

  public ManageSubscriptionViewModel_Factory(Provider applicationProvider,
      Provider getOfferingsUseCaseProvider,
      Provider subscriptionHandlingModelProvider) {
    this.applicationProvider = applicationProvider;
    this.getOfferingsUseCaseProvider = getOfferingsUseCaseProvider;
    this.subscriptionHandlingModelProvider = subscriptionHandlingModelProvider;
  }

  @Override
  public ManageSubscriptionViewModel get() {
    // Each cast relies on its provider sitting in the matching slot; a mismatch shows up here as
    // ClassCastException rather than when the factory is created.
    return newInstance((Application) applicationProvider.get(), (GetOfferingsUseCase) getOfferingsUseCaseProvider.get(), (SubscriptionHandlingModel) subscriptionHandlingModelProvider.get());
  }

  /**
   * Same as the constructor, taking the arguments in the same order.
   */
  public static ManageSubscriptionViewModel_Factory create(
      Provider applicationProvider,
      Provider getOfferingsUseCaseProvider,
      Provider subscriptionHandlingModelProvider) {
    return new ManageSubscriptionViewModel_Factory(applicationProvider, getOfferingsUseCaseProvider, subscriptionHandlingModelProvider);
  }

  public static ManageSubscriptionViewModel newInstance(Application application,
      GetOfferingsUseCase getOfferingsUseCase,
      SubscriptionHandlingModel subscriptionHandlingModel) {
    return new ManageSubscriptionViewModel(application, getOfferingsUseCase, subscriptionHandlingModel);
  }
}
