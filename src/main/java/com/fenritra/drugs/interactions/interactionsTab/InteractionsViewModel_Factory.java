/*
 * Creates InteractionsViewModel for Dagger from five use case providers: saved active ingredients,
 * saved drugs, interactions, min drugs and selected interaction. create or the constructor stores
 * the providers. get resolves one instance from each provider and passes them to newInstance,
 * which calls the view model constructor in the same argument order.
 */
package com.fenritra.drugs.interactions.interactionsTab;

import com.fenritra.drugs.interactions.useCases.GetInteractionsUseCase;
import com.fenritra.drugs.interactions.useCases.GetMinDrugsUseCase;
import com.fenritra.drugs.interactions.useCases.GetSavedActiveIngredientsUseCase;
import com.fenritra.drugs.interactions.useCases.GetSavedDrugsUseCase;
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractionsViewModel_Factory implements Factory<InteractionsViewModel> {
  /**
   * A provider is held here rather than a resolved use case, so each get asks the provider anew.
   */
  private final Provider<GetSavedActiveIngredientsUseCase> getSavedActiveIngredientsUseCaseProvider;

  private final Provider<GetSavedDrugsUseCase> getSavedDrugsUseCaseProvider;

  private final Provider<GetInteractionsUseCase> getInteractionsUseCaseProvider;

  private final Provider<GetMinDrugsUseCase> getMinDrugsUseCaseProvider;

  private final Provider<GetSelectedInteractionUseCase> getSelectedInteractionUseCaseProvider;

  /**
   * Only stores the providers; none of them is called until get.
   */
  public InteractionsViewModel_Factory(
      Provider<GetSavedActiveIngredientsUseCase> getSavedActiveIngredientsUseCaseProvider,
      Provider<GetSavedDrugsUseCase> getSavedDrugsUseCaseProvider,
      Provider<GetInteractionsUseCase> getInteractionsUseCaseProvider,
      Provider<GetMinDrugsUseCase> getMinDrugsUseCaseProvider,
      Provider<GetSelectedInteractionUseCase> getSelectedInteractionUseCaseProvider) {
    this.getSavedActiveIngredientsUseCaseProvider = getSavedActiveIngredientsUseCaseProvider;
    this.getSavedDrugsUseCaseProvider = getSavedDrugsUseCaseProvider;
    this.getInteractionsUseCaseProvider = getInteractionsUseCaseProvider;
    this.getMinDrugsUseCaseProvider = getMinDrugsUseCaseProvider;
    this.getSelectedInteractionUseCaseProvider = getSelectedInteractionUseCaseProvider;
  }

  @Override
  public InteractionsViewModel get() {
    // Java evaluates arguments left to right, so the providers are called in field order, saved
    // active ingredients first and selected interaction last. If one provider throws, the view
    // model is not built and the providers after it are not called.
    return newInstance(getSavedActiveIngredientsUseCaseProvider.get(), getSavedDrugsUseCaseProvider.get(), getInteractionsUseCaseProvider.get(), getMinDrugsUseCaseProvider.get(), getSelectedInteractionUseCaseProvider.get());
  }

  public static InteractionsViewModel_Factory create(
      Provider<GetSavedActiveIngredientsUseCase> getSavedActiveIngredientsUseCaseProvider,
      Provider<GetSavedDrugsUseCase> getSavedDrugsUseCaseProvider,
      Provider<GetInteractionsUseCase> getInteractionsUseCaseProvider,
      Provider<GetMinDrugsUseCase> getMinDrugsUseCaseProvider,
      Provider<GetSelectedInteractionUseCase> getSelectedInteractionUseCaseProvider) {
    // Returns a new factory on every call; the provider references passed in are stored as they
    // are.
    return new InteractionsViewModel_Factory(getSavedActiveIngredientsUseCaseProvider, getSavedDrugsUseCaseProvider, getInteractionsUseCaseProvider, getMinDrugsUseCaseProvider, getSelectedInteractionUseCaseProvider);
  }

  public static InteractionsViewModel newInstance(
      GetSavedActiveIngredientsUseCase getSavedActiveIngredientsUseCase,
      GetSavedDrugsUseCase getSavedDrugsUseCase, GetInteractionsUseCase getInteractionsUseCase,
      GetMinDrugsUseCase getMinDrugsUseCase,
      GetSelectedInteractionUseCase getSelectedInteractionUseCase) {
    // Lets a caller that already holds the five use cases build the view model without any
    // providers.
    return new InteractionsViewModel(getSavedActiveIngredientsUseCase, getSavedDrugsUseCase, getInteractionsUseCase, getMinDrugsUseCase, getSelectedInteractionUseCase);
  }
}
