/*
 * Supplies InteractionResolverLegendViewModel to Dagger, backed by a Provider of
 * GetInteractionsLegendResolverUseCase. create stores that provider in a new factory. get resolves
 * one use case and hands it to newInstance, the single place that calls the view model
 * constructor.
 */
package com.fenritra.drugs.interactions.interactionsResolverLegend;

import com.fenritra.drugs.interactions.useCases.GetInteractionsLegendResolverUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractionResolverLegendViewModel_Factory implements Factory<InteractionResolverLegendViewModel> {
  private final Provider<GetInteractionsLegendResolverUseCase> getInteractionsLegendResolverUseCaseProvider;

  public InteractionResolverLegendViewModel_Factory(
      Provider<GetInteractionsLegendResolverUseCase> getInteractionsLegendResolverUseCaseProvider) {
    this.getInteractionsLegendResolverUseCaseProvider = getInteractionsLegendResolverUseCaseProvider;
  }

  @Override
  public InteractionResolverLegendViewModel get() {
    // Makes one provider call per get, so two get calls yield two view models, each holding
    // whatever instance the provider returned at that moment.
    return newInstance(getInteractionsLegendResolverUseCaseProvider.get());
  }

  public static InteractionResolverLegendViewModel_Factory create(
      Provider<GetInteractionsLegendResolverUseCase> getInteractionsLegendResolverUseCaseProvider) {
    return new InteractionResolverLegendViewModel_Factory(getInteractionsLegendResolverUseCaseProvider);
  }

  public static InteractionResolverLegendViewModel newInstance(
      GetInteractionsLegendResolverUseCase getInteractionsLegendResolverUseCase) {
    return new InteractionResolverLegendViewModel(getInteractionsLegendResolverUseCase);
  }
}
