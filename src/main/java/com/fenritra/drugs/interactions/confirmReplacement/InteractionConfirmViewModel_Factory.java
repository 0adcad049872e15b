/*
 * Keeps one provider per constructor argument of InteractionConfirmViewModel: the coroutine
 * dispatcher and seven interaction use cases. get() resolves all eight providers and passes the
 * results, in constructor order, to newInstance, which calls the constructor directly. create is
 * the static way to build the factory from providers, and newInstance lets a caller that already
 * holds the dependencies build a view model without providers.
 */
package com.fenritra.drugs.interactions.confirmReplacement;

import com.fenritra.drugs.interactions.useCases.GetResolverSearchSavedResultsFlowUseCase;
import com.fenritra.drugs.interactions.useCases.GetSelectedDrugUseCase;
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionItemUseCase;
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionUseCase;
import com.fenritra.drugs.interactions.useCases.GetSelectedSuggestionUseCase;
import com.fenritra.drugs.interactions.useCases.RemoveDrugByIxIdUseCase;
import com.fenritra.drugs.interactions.useCases.SaveIxDrugUseCase;
import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() asks the providers for the view model's dependencies and builds a new InteractionConfirmViewModel.
 */
public final class InteractionConfirmViewModel_Factory implements Factory<InteractionConfirmViewModel> {
  /**
   * Supplies the CoroutineDispatcher that goes first in the constructor; which dispatcher it is
   * depends on the binding that fills this provider.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * This and the six use-case providers below are stored in the same order as the view model's
   * constructor parameters, an order that get() and newInstance both follow.
   */
  private final Provider<GetSelectedInteractionUseCase> getSelectedInteractionUseCaseProvider;

  private final Provider<GetSelectedInteractionItemUseCase> getSelectedInteractionItemUseCaseProvider;

  private final Provider<GetSelectedDrugUseCase> getSelectedDrugUseCaseProvider;

  private final Provider<GetSelectedSuggestionUseCase> getSelectedSuggestionUseCaseProvider;

  /**
   * Supplies the use case for the resolver's saved search results flow, the sixth constructor
   * argument.
   */
  private final Provider<GetResolverSearchSavedResultsFlowUseCase> getResolverSearchSavedResultsFlowUseCaseProvider;

  /**
   * The remove and save use cases go last, as the seventh and eighth constructor arguments.
   */
  private final Provider<RemoveDrugByIxIdUseCase> removeDrugByIxIdUseCaseProvider;

  private final Provider<SaveIxDrugUseCase> saveIxDrugUseCaseProvider;

  /**
   * Only stores the providers; nothing is resolved until get(), so building the factory never
   * creates a use case.
   */
  public InteractionConfirmViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetSelectedInteractionUseCase> getSelectedInteractionUseCaseProvider,
      Provider<GetSelectedInteractionItemUseCase> getSelectedInteractionItemUseCaseProvider,
      Provider<GetSelectedDrugUseCase> getSelectedDrugUseCaseProvider,
      Provider<GetSelectedSuggestionUseCase> getSelectedSuggestionUseCaseProvider,
      Provider<GetResolverSearchSavedResultsFlowUseCase> getResolverSearchSavedResultsFlowUseCaseProvider,
      Provider<RemoveDrugByIxIdUseCase> removeDrugByIxIdUseCaseProvider,
      Provider<SaveIxDrugUseCase> saveIxDrugUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getSelectedInteractionUseCaseProvider = getSelectedInteractionUseCaseProvider;
    this.getSelectedInteractionItemUseCaseProvider = getSelectedInteractionItemUseCaseProvider;
    this.getSelectedDrugUseCaseProvider = getSelectedDrugUseCaseProvider;
    this.getSelectedSuggestionUseCaseProvider = getSelectedSuggestionUseCaseProvider;
    this.getResolverSearchSavedResultsFlowUseCaseProvider = getResolverSearchSavedResultsFlowUseCaseProvider;
    this.removeDrugByIxIdUseCaseProvider = removeDrugByIxIdUseCaseProvider;
    this.saveIxDrugUseCaseProvider = saveIxDrugUseCaseProvider;
  }

  @Override
  public InteractionConfirmViewModel get() {
    // Each call asks every provider again, so whether two view models share a use case instance
    // depends on each binding's scope; an exception from any provider stops construction.
    return newInstance(ioDispatcherProvider.get(), getSelectedInteractionUseCaseProvider.get(), getSelectedInteractionItemUseCaseProvider.get(), getSelectedDrugUseCaseProvider.get(), getSelectedSuggestionUseCaseProvider.get(), getResolverSearchSavedResultsFlowUseCaseProvider.get(), removeDrugByIxIdUseCaseProvider.get(), saveIxDrugUseCaseProvider.get());
  }

  /**
   * Static wrapper over the constructor, taking the providers in the same order.
   */
  public static InteractionConfirmViewModel_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetSelectedInteractionUseCase> getSelectedInteractionUseCaseProvider,
      Provider<GetSelectedInteractionItemUseCase> getSelectedInteractionItemUseCaseProvider,
      Provider<GetSelectedDrugUseCase> getSelectedDrugUseCaseProvider,
      Provider<GetSelectedSuggestionUseCase> getSelectedSuggestionUseCaseProvider,
      Provider<GetResolverSearchSavedResultsFlowUseCase> getResolverSearchSavedResultsFlowUseCaseProvider,
      Provider<RemoveDrugByIxIdUseCase> removeDrugByIxIdUseCaseProvider,
      Provider<SaveIxDrugUseCase> saveIxDrugUseCaseProvider) {
    return new InteractionConfirmViewModel_Factory(ioDispatcherProvider, getSelectedInteractionUseCaseProvider, getSelectedInteractionItemUseCaseProvider, getSelectedDrugUseCaseProvider, getSelectedSuggestionUseCaseProvider, getResolverSearchSavedResultsFlowUseCaseProvider, removeDrugByIxIdUseCaseProvider, saveIxDrugUseCaseProvider);
  }

  /**
   * Argument order must match InteractionConfirmViewModel's constructor exactly; all eight types
   * differ, so a reorder there fails to compile here rather than silently swapping values.
   */
  public static InteractionConfirmViewModel newInstance(CoroutineDispatcher ioDispatcher,
      GetSelectedInteractionUseCase getSelectedInteractionUseCase,
      GetSelectedInteractionItemUseCase getSelectedInteractionItemUseCase,
      GetSelectedDrugUseCase getSelectedDrugUseCase,
      GetSelectedSuggestionUseCase getSelectedSuggestionUseCase,
      GetResolverSearchSavedResultsFlowUseCase getResolverSearchSavedResultsFlowUseCase,
      RemoveDrugByIxIdUseCase removeDrugByIxIdUseCase,
      SaveIxDrugUseCase saveIxDrugUseCase) {
    // Calls the constructor directly with no caching, so every call returns a new view model
    // instance.
    return new InteractionConfirmViewModel(ioDispatcher, getSelectedInteractionUseCase, getSelectedInteractionItemUseCase, getSelectedDrugUseCase, getSelectedSuggestionUseCase, getResolverSearchSavedResultsFlowUseCase, removeDrugByIxIdUseCase, saveIxDrugUseCase);
  }
}
