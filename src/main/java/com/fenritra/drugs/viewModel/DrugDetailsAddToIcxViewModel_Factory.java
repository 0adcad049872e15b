/*
 * Builds DrugDetailsAddToIcxViewModel instances for Dagger by taking one value from each of five
 * providers and passing them, in a fixed order, to the view model's constructor. The providers are
 * stored at construction and read only inside get(), so nothing is resolved until a view model is
 * requested. newInstance is the single place that calls the constructor, and both get() and
 * callers that already hold the dependencies go through it.
 */
package com.fenritra.drugs.viewModel;

import com.fenritra.drugs.interactions.useCases.GetInteractionDrugFromRemoteByIxIdUseCase;
import com.fenritra.drugs.interactions.useCases.IsInteractionDrugSavedUseCase;
import com.fenritra.drugs.interactions.useCases.RemoveDrugByIxIdUseCase;
import com.fenritra.drugs.interactions.useCases.SaveIxDrugUseCase;
import com.fenritra.drugs.utils.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrugDetailsAddToIcxViewModel_Factory implements Factory<DrugDetailsAddToIcxViewModel> {
  /**
   * Each provider is held unresolved, and the factory never caches what it returns, so every get()
   * call asks the providers again.
   */
  private final Provider<SaveIxDrugUseCase> saveIxDrugUseCaseProvider;

  private final Provider<RemoveDrugByIxIdUseCase> removeDrugByIxIdUseCaseProvider;

  private final Provider<GetInteractionDrugFromRemoteByIxIdUseCase> getInteractionDrugFromRemoteByIxIdUseCaseProvider;

  private final Provider<IsInteractionDrugSavedUseCase> isInteractionDrugSavedUseCaseProvider;

  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  public DrugDetailsAddToIcxViewModel_Factory(
      Provider<SaveIxDrugUseCase> saveIxDrugUseCaseProvider,
      Provider<RemoveDrugByIxIdUseCase> removeDrugByIxIdUseCaseProvider,
      Provider<GetInteractionDrugFromRemoteByIxIdUseCase> getInteractionDrugFromRemoteByIxIdUseCaseProvider,
      Provider<IsInteractionDrugSavedUseCase> isInteractionDrugSavedUseCaseProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    this.saveIxDrugUseCaseProvider = saveIxDrugUseCaseProvider;
    this.removeDrugByIxIdUseCaseProvider = removeDrugByIxIdUseCaseProvider;
    this.getInteractionDrugFromRemoteByIxIdUseCaseProvider = getInteractionDrugFromRemoteByIxIdUseCaseProvider;
    this.isInteractionDrugSavedUseCaseProvider = isInteractionDrugSavedUseCaseProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  /**
   * Resolves all five providers on every call, in the constructor's parameter order: save, remove,
   * remote fetch, saved check, then analytics. Because newInstance always calls new, two calls
   * yield two distinct view models.
   */
  @Override
  public DrugDetailsAddToIcxViewModel get() {
    return newInstance(saveIxDrugUseCaseProvider.get(), removeDrugByIxIdUseCaseProvider.get(), getInteractionDrugFromRemoteByIxIdUseCaseProvider.get(), isInteractionDrugSavedUseCaseProvider.get(), analyticsUtilProvider.get());
  }

  /**
   * Same as calling the constructor: a new factory is made on each call and nothing is shared
   * between them.
   */
  public static DrugDetailsAddToIcxViewModel_Factory create(
      Provider<SaveIxDrugUseCase> saveIxDrugUseCaseProvider,
      Provider<RemoveDrugByIxIdUseCase> removeDrugByIxIdUseCaseProvider,
      Provider<GetInteractionDrugFromRemoteByIxIdUseCase> getInteractionDrugFromRemoteByIxIdUseCaseProvider,
      Provider<IsInteractionDrugSavedUseCase> isInteractionDrugSavedUseCaseProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    return new DrugDetailsAddToIcxViewModel_Factory(saveIxDrugUseCaseProvider, removeDrugByIxIdUseCaseProvider, getInteractionDrugFromRemoteByIxIdUseCaseProvider, isInteractionDrugSavedUseCaseProvider, analyticsUtilProvider);
  }

  /**
   * Takes already-resolved dependencies, so code outside Dagger can build the view model without
   * any Provider. It adds no checks of its own and passes every argument straight through.
   */
  public static DrugDetailsAddToIcxViewModel newInstance(SaveIxDrugUseCase saveIxDrugUseCase,
      RemoveDrugByIxIdUseCase removeDrugByIxIdUseCase,
      GetInteractionDrugFromRemoteByIxIdUseCase getInteractionDrugFromRemoteByIxIdUseCase,
      IsInteractionDrugSavedUseCase isInteractionDrugSavedUseCase, AnalyticsUtil analyticsUtil) {
    return new DrugDetailsAddToIcxViewModel(saveIxDrugUseCase, removeDrugByIxIdUseCase, getInteractionDrugFromRemoteByIxIdUseCase, isInteractionDrugSavedUseCase, analyticsUtil);
  }
}
