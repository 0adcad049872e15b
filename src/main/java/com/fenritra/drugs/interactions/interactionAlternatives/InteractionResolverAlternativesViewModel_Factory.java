/*
 * Builds InteractionResolverAlternativesViewModel for dependency injection. The constructor keeps
 * one Provider per dependency, and each get() takes a value from every provider and passes them in
 * the same order to newInstance. Nothing is cached here, so every get() returns a new view model.
 * Whether each dependency is new or shared is up to its provider. create() is equivalent to the
 * constructor, and newInstance builds the view model from values already in hand, without any
 * providers.
 */
package com.fenritra.drugs.interactions.interactionAlternatives;

import com.fenritra.drugs.interactions.useCases.GetInteractionResolverSuggestionsUseCase;
import com.fenritra.drugs.interactions.useCases.GetResolverSearchSavedResultsFlowUseCase;
import com.fenritra.drugs.interactions.useCases.GetSavedActiveIngredientsUseCase;
import com.fenritra.drugs.interactions.useCases.GetSavedDrugsUseCase;
import com.fenritra.drugs.interactions.useCases.GetSelectedDrugUseCase;
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionItemUseCase;
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionUseCase;
import com.fenritra.drugs.interactions.useCases.GetSelectedSuggestionUseCase;
import com.fenritra.drugs.interactions.util.DrugOpenHelper;
import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() asks the providers for the view model's dependencies and builds a new InteractionResolverAlternativesViewModel.
 */
public final class InteractionResolverAlternativesViewModel_Factory implements Factory<InteractionResolverAlternativesViewModel> {
  /**
   * This dispatcher is passed to the view model first; the providers below follow the same
   * parameter order as the view model's constructor.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<GetInteractionResolverSuggestionsUseCase> getInteractionResolverSuggestionsUseCaseProvider;

  private final Provider<GetSelectedSuggestionUseCase> getSelectedSuggestionUseCaseProvider;

  private final Provider<GetSelectedInteractionItemUseCase> getSelectedInteractionItemUseCaseProvider;

  private final Provider<GetSavedDrugsUseCase> getSavedDrugsUseCaseProvider;

  private final Provider<GetSavedActiveIngredientsUseCase> getSavedActiveIngredientsUseCaseProvider;

  private final Provider<GetSelectedInteractionUseCase> getSelectedInteractionUseCaseProvider;

  private final Provider<GetSelectedDrugUseCase> getSelectedDrugUseCaseProvider;

  private final Provider<GetResolverSearchSavedResultsFlowUseCase> getResolverSearchSavedResultsFlowUseCaseProvider;

  private final Provider<DrugOpenHelper> drugOpenHelperProvider;

  /**
   * Only stores each provider and calls none of them, so no dependency is built until get() runs.
   */
  public InteractionResolverAlternativesViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetInteractionResolverSuggestionsUseCase> getInteractionResolverSuggestionsUseCaseProvider,
      Provider<GetSelectedSuggestionUseCase> getSelectedSuggestionUseCaseProvider,
      Provider<GetSelectedInteractionItemUseCase> getSelectedInteractionItemUseCaseProvider,
      Provider<GetSavedDrugsUseCase> getSavedDrugsUseCaseProvider,
      Provider<GetSavedActiveIngredientsUseCase> getSavedActiveIngredientsUseCaseProvider,
      Provider<GetSelectedInteractionUseCase> getSelectedInteractionUseCaseProvider,
      Provider<GetSelectedDrugUseCase> getSelectedDrugUseCaseProvider,
      Provider<GetResolverSearchSavedResultsFlowUseCase> getResolverSearchSavedResultsFlowUseCaseProvider,
      Provider<DrugOpenHelper> drugOpenHelperProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getInteractionResolverSuggestionsUseCaseProvider = getInteractionResolverSuggestionsUseCaseProvider;
    this.getSelectedSuggestionUseCaseProvider = getSelectedSuggestionUseCaseProvider;
    this.getSelectedInteractionItemUseCaseProvider = getSelectedInteractionItemUseCaseProvider;
    this.getSavedDrugsUseCaseProvider = getSavedDrugsUseCaseProvider;
    this.getSavedActiveIngredientsUseCaseProvider = getSavedActiveIngredientsUseCaseProvider;
    this.getSelectedInteractionUseCaseProvider = getSelectedInteractionUseCaseProvider;
    this.getSelectedDrugUseCaseProvider = getSelectedDrugUseCaseProvider;
    this.getResolverSearchSavedResultsFlowUseCaseProvider = getResolverSearchSavedResultsFlowUseCaseProvider;
    this.drugOpenHelperProvider = drugOpenHelperProvider;
  }

  /**
   * Every call asks each provider again, so a provider that builds fresh objects gives each view
   * model its own copy of that dependency.
   */
  @Override
  public InteractionResolverAlternativesViewModel get() {
    // The arguments must follow newInstance's order. All ten parameters have distinct types, so a
    // swapped argument does not compile. A new dependency must still be added to the fields, the
    // constructor, create, newInstance and this call together.
    return newInstance(ioDispatcherProvider.get(), getInteractionResolverSuggestionsUseCaseProvider.get(), getSelectedSuggestionUseCaseProvider.get(), getSelectedInteractionItemUseCaseProvider.get(), getSavedDrugsUseCaseProvider.get(), getSavedActiveIngredientsUseCaseProvider.get(), getSelectedInteractionUseCaseProvider.get(), getSelectedDrugUseCaseProvider.get(), getResolverSearchSavedResultsFlowUseCaseProvider.get(), drugOpenHelperProvider.get());
  }

  /**
   * Returns a new factory on every call; factories are not shared.
   */
  public static InteractionResolverAlternativesViewModel_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetInteractionResolverSuggestionsUseCase> getInteractionResolverSuggestionsUseCaseProvider,
      Provider<GetSelectedSuggestionUseCase> getSelectedSuggestionUseCaseProvider,
      Provider<GetSelectedInteractionItemUseCase> getSelectedInteractionItemUseCaseProvider,
      Provider<GetSavedDrugsUseCase> getSavedDrugsUseCaseProvider,
      Provider<GetSavedActiveIngredientsUseCase> getSavedActiveIngredientsUseCaseProvider,
      Provider<GetSelectedInteractionUseCase> getSelectedInteractionUseCaseProvider,
      Provider<GetSelectedDrugUseCase> getSelectedDrugUseCaseProvider,
      Provider<GetResolverSearchSavedResultsFlowUseCase> getResolverSearchSavedResultsFlowUseCaseProvider,
      Provider<DrugOpenHelper> drugOpenHelperProvider) {
    return new InteractionResolverAlternativesViewModel_Factory(ioDispatcherProvider, getInteractionResolverSuggestionsUseCaseProvider, getSelectedSuggestionUseCaseProvider, getSelectedInteractionItemUseCaseProvider, getSavedDrugsUseCaseProvider, getSavedActiveIngredientsUseCaseProvider, getSelectedInteractionUseCaseProvider, getSelectedDrugUseCaseProvider, getResolverSearchSavedResultsFlowUseCaseProvider, drugOpenHelperProvider);
  }

  /**
   * Calls the view model constructor directly with values already resolved, so no provider is
   * involved.
   */
  public static InteractionResolverAlternativesViewModel newInstance(CoroutineDispatcher ioDispatcher,
      GetInteractionResolverSuggestionsUseCase getInteractionResolverSuggestionsUseCase,
      GetSelectedSuggestionUseCase getSelectedSuggestionUseCase,
      GetSelectedInteractionItemUseCase getSelectedInteractionItemUseCase,
      GetSavedDrugsUseCase getSavedDrugsUseCase,
      GetSavedActiveIngredientsUseCase getSavedActiveIngredientsUseCase,
      GetSelectedInteractionUseCase getSelectedInteractionUseCase,
      GetSelectedDrugUseCase getSelectedDrugUseCase,
      GetResolverSearchSavedResultsFlowUseCase getResolverSearchSavedResultsFlowUseCase,
      DrugOpenHelper drugOpenHelper) {
    return new InteractionResolverAlternativesViewModel(ioDispatcher, getInteractionResolverSuggestionsUseCase, getSelectedSuggestionUseCase, getSelectedInteractionItemUseCase, getSavedDrugsUseCase, getSavedActiveIngredientsUseCase, getSelectedInteractionUseCase, getSelectedDrugUseCase, getResolverSearchSavedResultsFlowUseCase, drugOpenHelper);
  }
}
