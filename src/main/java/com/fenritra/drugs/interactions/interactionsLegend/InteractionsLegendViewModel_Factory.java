package com.fenritra.drugs.interactions.interactionsLegend;

import com.fenritra.drugs.interactions.useCases.GetInteractionsLegendUseCase;

import x9.c_2;

import za.Provider2;

/**
 * Each get() asks the provider for a use case and builds a new InteractionsLegendViewModel.
 */
public final class InteractionsLegendViewModel_Factory implements c_2<InteractionsLegendViewModel> {
  private final Provider2<GetInteractionsLegendUseCase> getInteractionsLegendUseCaseProvider;

  public InteractionsLegendViewModel_Factory(Provider2<GetInteractionsLegendUseCase> getInteractionsLegendUseCaseProvider) {
    this.getInteractionsLegendUseCaseProvider = getInteractionsLegendUseCaseProvider;
  }

  @Override
  public InteractionsLegendViewModel get() {
    return newInstance(getInteractionsLegendUseCaseProvider.get());
  }

  public static InteractionsLegendViewModel_Factory create(
      Provider2<GetInteractionsLegendUseCase> getInteractionsLegendUseCaseProvider) {
    return new InteractionsLegendViewModel_Factory(getInteractionsLegendUseCaseProvider);
  }

  /**
   * This builds the view model directly from a use case the caller already holds, with no provider
   * involved.
   */
  public static InteractionsLegendViewModel newInstance(
      GetInteractionsLegendUseCase getInteractionsLegendUseCase) {
    return new InteractionsLegendViewModel(getInteractionsLegendUseCase);
  }
}
