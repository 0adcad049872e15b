/*
 * Builds InteractionDrugsViewModel for Dagger from six providers. The constructor and create()
 * only store the providers; each get() then asks every provider for a value and hands them to
 * newInstance(), which calls the view model's constructor in the same order. Nothing is cached, so
 * each get() yields a new view model, and whether its dependencies are shared depends on how each
 * provider is scoped.
 */
package com.fenritra.drugs.interactions.drugsTab;

import com.fenritra.drugs.interactions.useCases.GetMinDrugsUseCase;
import com.fenritra.drugs.interactions.useCases.GetSavedInteractionsResultsUseCase;
import com.fenritra.drugs.interactions.useCases.RemoveAllDrugsUseCase;
import com.fenritra.drugs.interactions.useCases.RemoveDrugUseCase;
import com.fenritra.drugs.interactions.useCases.SaveIxDrugUseCase;
import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() asks the providers for the view model's dependencies and builds a new InteractionDrugsViewModel.
 */
public final class InteractionDrugsViewModel_Factory implements Factory<InteractionDrugsViewModel> {
  /**
   * Providers are kept instead of values, so nothing is resolved until get() runs.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RemoveAllDrugsUseCase> removeAllDrugsUseCaseProvider;

  private final Provider<RemoveDrugUseCase> removeDrugUseCaseProvider;

  private final Provider<SaveIxDrugUseCase> saveIxDrugUseCaseProvider;

  private final Provider<GetSavedInteractionsResultsUseCase> getSavedInteractionsResultsUseCaseProvider;

  private final Provider<GetMinDrugsUseCase> getMinDrugsUseCaseProvider;

  public InteractionDrugsViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RemoveAllDrugsUseCase> removeAllDrugsUseCaseProvider,
      Provider<RemoveDrugUseCase> removeDrugUseCaseProvider,
      Provider<SaveIxDrugUseCase> saveIxDrugUseCaseProvider,
      Provider<GetSavedInteractionsResultsUseCase> getSavedInteractionsResultsUseCaseProvider,
      Provider<GetMinDrugsUseCase> getMinDrugsUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.removeAllDrugsUseCaseProvider = removeAllDrugsUseCaseProvider;
    this.removeDrugUseCaseProvider = removeDrugUseCaseProvider;
    this.saveIxDrugUseCaseProvider = saveIxDrugUseCaseProvider;
    this.getSavedInteractionsResultsUseCaseProvider = getSavedInteractionsResultsUseCaseProvider;
    this.getMinDrugsUseCaseProvider = getMinDrugsUseCaseProvider;
  }

  @Override
  public InteractionDrugsViewModel get() {
    // Arguments follow the constructor's order; all six types differ, so a wrong order fails to
    // compile instead of mixing up dependencies.
    return newInstance(ioDispatcherProvider.get(), removeAllDrugsUseCaseProvider.get(), removeDrugUseCaseProvider.get(), saveIxDrugUseCaseProvider.get(), getSavedInteractionsResultsUseCaseProvider.get(), getMinDrugsUseCaseProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the key factories, which share one instance.
   */
  public static InteractionDrugsViewModel_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RemoveAllDrugsUseCase> removeAllDrugsUseCaseProvider,
      Provider<RemoveDrugUseCase> removeDrugUseCaseProvider,
      Provider<SaveIxDrugUseCase> saveIxDrugUseCaseProvider,
      Provider<GetSavedInteractionsResultsUseCase> getSavedInteractionsResultsUseCaseProvider,
      Provider<GetMinDrugsUseCase> getMinDrugsUseCaseProvider) {
    return new InteractionDrugsViewModel_Factory(ioDispatcherProvider, removeAllDrugsUseCaseProvider, removeDrugUseCaseProvider, saveIxDrugUseCaseProvider, getSavedInteractionsResultsUseCaseProvider, getMinDrugsUseCaseProvider);
  }

  /**
   * Builds the view model from values that are already available, with no providers involved;
   * get() uses it too, so both paths construct the view model the same way.
   */
  public static InteractionDrugsViewModel newInstance(CoroutineDispatcher ioDispatcher,
      RemoveAllDrugsUseCase removeAllDrugsUseCase,
      RemoveDrugUseCase removeDrugUseCase,
      SaveIxDrugUseCase saveIxDrugUseCase,
      GetSavedInteractionsResultsUseCase getSavedInteractionsResultsUseCase,
      GetMinDrugsUseCase getMinDrugsUseCase) {
    return new InteractionDrugsViewModel(ioDispatcher, removeAllDrugsUseCase, removeDrugUseCase, saveIxDrugUseCase, getSavedInteractionsResultsUseCase, getMinDrugsUseCase);
  }
}
