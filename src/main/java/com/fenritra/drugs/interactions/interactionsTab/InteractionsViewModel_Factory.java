package com.fenritra.drugs.interactions.interactionsTab;

import com.fenritra.drugs.interactions.useCases.GetInteractionsUseCase;
import com.fenritra.drugs.interactions.useCases.GetMinDrugsUseCase;
import com.fenritra.drugs.interactions.useCases.GetSavedActiveIngredientsUseCase;
import com.fenritra.drugs.interactions.useCases.GetSavedDrugsUseCase;
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionUseCase;

import x9.c_2;

import za.Provider2;

/**
 * This holds one provider per use case. Each get() asks every provider once and builds a new
 * InteractionsViewModel.
 */
public final class InteractionsViewModel_Factory implements c_2<InteractionsViewModel> {
  private final Provider2<GetSavedActiveIngredientsUseCase> getSavedActiveIngredientsUseCaseProvider;

  private final Provider2<GetSavedDrugsUseCase> getSavedDrugsUseCaseProvider;

  private final Provider2<GetInteractionsUseCase> getInteractionsUseCaseProvider;

  private final Provider2<GetMinDrugsUseCase> getMinDrugsUseCaseProvider;

  private final Provider2<GetSelectedInteractionUseCase> getSelectedInteractionUseCaseProvider;

  /**
   * Parameter order must match newInstance and the InteractionsViewModel constructor. All five
   * types differ, so a mismatched order fails to compile instead of wiring the wrong use case.
   */
  public InteractionsViewModel_Factory(
      Provider2<GetSavedActiveIngredientsUseCase> getSavedActiveIngredientsUseCaseProvider,
      Provider2<GetSavedDrugsUseCase> getSavedDrugsUseCaseProvider,
      Provider2<GetInteractionsUseCase> getInteractionsUseCaseProvider,
      Provider2<GetMinDrugsUseCase> getMinDrugsUseCaseProvider,
      Provider2<GetSelectedInteractionUseCase> getSelectedInteractionUseCaseProvider) {
    this.getSavedActiveIngredientsUseCaseProvider = getSavedActiveIngredientsUseCaseProvider;
    this.getSavedDrugsUseCaseProvider = getSavedDrugsUseCaseProvider;
    this.getInteractionsUseCaseProvider = getInteractionsUseCaseProvider;
    this.getMinDrugsUseCaseProvider = getMinDrugsUseCaseProvider;
    this.getSelectedInteractionUseCaseProvider = getSelectedInteractionUseCaseProvider;
  }

  @Override
  public InteractionsViewModel get() {
    // Java evaluates arguments left to right, so providers are asked in declared order. If one
    // throws, the later ones are never asked and no view model is built.
    return newInstance(getSavedActiveIngredientsUseCaseProvider.get(), getSavedDrugsUseCaseProvider.get(), getInteractionsUseCaseProvider.get(), getMinDrugsUseCaseProvider.get(), getSelectedInteractionUseCaseProvider.get());
  }

  public static InteractionsViewModel_Factory create(
      Provider2<GetSavedActiveIngredientsUseCase> getSavedActiveIngredientsUseCaseProvider,
      Provider2<GetSavedDrugsUseCase> getSavedDrugsUseCaseProvider,
      Provider2<GetInteractionsUseCase> getInteractionsUseCaseProvider,
      Provider2<GetMinDrugsUseCase> getMinDrugsUseCaseProvider,
      Provider2<GetSelectedInteractionUseCase> getSelectedInteractionUseCaseProvider) {
    return new InteractionsViewModel_Factory(getSavedActiveIngredientsUseCaseProvider, getSavedDrugsUseCaseProvider, getInteractionsUseCaseProvider, getMinDrugsUseCaseProvider, getSelectedInteractionUseCaseProvider);
  }

  /**
   * This builds the view model from use cases the caller already holds, without touching any
   * provider.
   */
  public static InteractionsViewModel newInstance(
      GetSavedActiveIngredientsUseCase getSavedActiveIngredientsUseCase,
      GetSavedDrugsUseCase getSavedDrugsUseCase, GetInteractionsUseCase getInteractionsUseCase,
      GetMinDrugsUseCase getMinDrugsUseCase,
      GetSelectedInteractionUseCase getSelectedInteractionUseCase) {
    return new InteractionsViewModel(getSavedActiveIngredientsUseCase, getSavedDrugsUseCase, getInteractionsUseCase, getMinDrugsUseCase, getSelectedInteractionUseCase);
  }
}
