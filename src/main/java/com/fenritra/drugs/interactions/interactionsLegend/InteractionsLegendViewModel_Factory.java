/*
 * Builds InteractionsLegendViewModel for Dagger from a Provider of GetInteractionsLegendUseCase.
 * create wraps the provider in a new factory. get pulls a use case from the provider and passes it
 * to newInstance, which calls the view model constructor.
 */
package com.fenritra.drugs.interactions.interactionsLegend;

import com.fenritra.drugs.interactions.useCases.GetInteractionsLegendUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractionsLegendViewModel_Factory implements Factory<InteractionsLegendViewModel> {
  private final Provider<GetInteractionsLegendUseCase> getInteractionsLegendUseCaseProvider;

  public InteractionsLegendViewModel_Factory(Provider<GetInteractionsLegendUseCase> getInteractionsLegendUseCaseProvider) {
    this.getInteractionsLegendUseCaseProvider = getInteractionsLegendUseCaseProvider;
  }

  @Override
  public InteractionsLegendViewModel get() {
    // Asks the provider again on every get, so whether two view models share one use case depends
    // on what the provider returns.
    return newInstance(getInteractionsLegendUseCaseProvider.get());
  }

  public static InteractionsLegendViewModel_Factory create(
      Provider<GetInteractionsLegendUseCase> getInteractionsLegendUseCaseProvider) {
    return new InteractionsLegendViewModel_Factory(getInteractionsLegendUseCaseProvider);
  }

  public static InteractionsLegendViewModel newInstance(
      GetInteractionsLegendUseCase getInteractionsLegendUseCase) {
    return new InteractionsLegendViewModel(getInteractionsLegendUseCase);
  }
}
