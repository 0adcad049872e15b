package com.fenritra.drugs.viewModels;

import Za.C;

import com.fenritra.drugs.useCases.GetOfferingsUseCase;

import x9.c_2;

import za.a_2;

/**
 * Holds providers rather than resolved values, so each get() builds a new view model from whatever
 * they return at that moment.
 */
public final class SubscriptionSelectionViewModel_Factory implements c_2<SubscriptionSelectionViewModel> {
  private final a_2<C> ioDispatcherProvider;

  private final a_2<GetOfferingsUseCase> getOfferingsUseCaseProvider;

  public SubscriptionSelectionViewModel_Factory(
      a_2<C> ioDispatcherProvider,
      a_2<GetOfferingsUseCase> getOfferingsUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getOfferingsUseCaseProvider = getOfferingsUseCaseProvider;
  }

  @Override
  public SubscriptionSelectionViewModel get() {
    // Both providers are resolved here, at call time, in constructor argument order.
    return newInstance(ioDispatcherProvider.get(), getOfferingsUseCaseProvider.get());
  }

  public static SubscriptionSelectionViewModel_Factory create(
      a_2<C> ioDispatcherProvider,
      a_2<GetOfferingsUseCase> getOfferingsUseCaseProvider) {
    return new SubscriptionSelectionViewModel_Factory(ioDispatcherProvider, getOfferingsUseCaseProvider);
  }

  /**
   * Skips the providers: callers pass already-resolved dependencies, in the same order the
   * constructor takes them.
   */
  public static SubscriptionSelectionViewModel newInstance(C ioDispatcher,
      GetOfferingsUseCase getOfferingsUseCase) {
    return new SubscriptionSelectionViewModel(ioDispatcher, getOfferingsUseCase);
  }
}
