/*
 * Dagger factory that builds a SubscriptionSelectionViewModel from a coroutine dispatcher and a
 * GetOfferingsUseCase. The two providers are stored at construction, and each get() asks both for
 * a current value and passes them to newInstance, so every call yields a new view model.
 * newInstance also lets code build one from values it already has.
 */
package com.fenritra.drugs.viewModels;

import kotlinx.coroutines.CoroutineDispatcher;

import com.fenritra.drugs.useCases.GetOfferingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionSelectionViewModel_Factory implements Factory<SubscriptionSelectionViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<GetOfferingsUseCase> getOfferingsUseCaseProvider;

  public SubscriptionSelectionViewModel_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetOfferingsUseCase> getOfferingsUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getOfferingsUseCaseProvider = getOfferingsUseCaseProvider;
  }

  @Override
  public SubscriptionSelectionViewModel get() {
    // Java evaluates arguments left to right, so the dispatcher provider is asked before the
    // use-case provider.
    return newInstance(ioDispatcherProvider.get(), getOfferingsUseCaseProvider.get());
  }

  /**
   * Unlike the key-module factories, this returns a new factory on each call, since it carries
   * per-graph providers.
   */
  public static SubscriptionSelectionViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetOfferingsUseCase> getOfferingsUseCaseProvider) {
    return new SubscriptionSelectionViewModel_Factory(ioDispatcherProvider, getOfferingsUseCaseProvider);
  }

  public static SubscriptionSelectionViewModel newInstance(CoroutineDispatcher ioDispatcher,
      GetOfferingsUseCase getOfferingsUseCase) {
    return new SubscriptionSelectionViewModel(ioDispatcher, getOfferingsUseCase);
  }
}
