/*
 * Builds InteractionResolverSearchViewModel for dependency injection from seven providers: an IO
 * coroutine dispatcher and six use cases. Construction only stores the providers. get() resolves
 * all seven and hands them to newInstance(), the only call to the view model's constructor here.
 * Adding or reordering a constructor parameter means editing the fields, both factory entry
 * points, get() and newInstance() together.
 */
package com.fenritra.drugs.interactions.interactionResolverSearch;

import com.fenritra.drugs.interactions.useCases.GetInteractionsSingleUseCase;
import com.fenritra.drugs.interactions.useCases.GetResolverSearchPaginationFlowUseCase;
import com.fenritra.drugs.interactions.useCases.GetResolverSearchSavedResultsFlowUseCase;
import com.fenritra.drugs.interactions.useCases.GetSavedActiveIngredientsUseCase;
import com.fenritra.drugs.interactions.useCases.GetSavedDrugsUseCase;
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionItemUseCase;
import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() asks the providers for the view model's dependencies and builds a new InteractionResolverSearchViewModel.
 */
public final class InteractionResolverSearchViewModel_Factory implements Factory<InteractionResolverSearchViewModel> {
  /**
   * The dispatcher comes through a provider like the use cases, so whichever CoroutineDispatcher
   * binding the graph offers for this type reaches the view model unchanged.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<GetResolverSearchPaginationFlowUseCase> getResolverSearchPaginationFlowUseCaseProvider;

  private final Provider<GetResolverSearchSavedResultsFlowUseCase> getResolverSearchSavedResultsFlowUseCaseProvider;

  private final Provider<GetInteractionsSingleUseCase> getInteractionsSingleUseCaseProvider;

  private final Provider<GetSavedDrugsUseCase> getSavedDrugsUseCaseProvider;

  private final Provider<GetSavedActiveIngredientsUseCase> getSavedActiveIngredientsUseCaseProvider;

  /**
   * Each provider is held rather than its value, so every get() call resolves dependencies anew;
   * scoped providers return shared objects and unscoped ones return new objects.
   */
  private final Provider<GetSelectedInteractionItemUseCase> getSelectedInteractionItemUseCaseProvider;

  /**
   * Assignments only; no provider is called during construction, so building the factory cannot
   * trigger dependency creation.
   */
  public InteractionResolverSearchViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetResolverSearchPaginationFlowUseCase> getResolverSearchPaginationFlowUseCaseProvider,
      Provider<GetResolverSearchSavedResultsFlowUseCase> getResolverSearchSavedResultsFlowUseCaseProvider,
      Provider<GetInteractionsSingleUseCase> getInteractionsSingleUseCaseProvider,
      Provider<GetSavedDrugsUseCase> getSavedDrugsUseCaseProvider,
      Provider<GetSavedActiveIngredientsUseCase> getSavedActiveIngredientsUseCaseProvider,
      Provider<GetSelectedInteractionItemUseCase> getSelectedInteractionItemUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getResolverSearchPaginationFlowUseCaseProvider = getResolverSearchPaginationFlowUseCaseProvider;
    this.getResolverSearchSavedResultsFlowUseCaseProvider = getResolverSearchSavedResultsFlowUseCaseProvider;
    this.getInteractionsSingleUseCaseProvider = getInteractionsSingleUseCaseProvider;
    this.getSavedDrugsUseCaseProvider = getSavedDrugsUseCaseProvider;
    this.getSavedActiveIngredientsUseCaseProvider = getSavedActiveIngredientsUseCaseProvider;
    this.getSelectedInteractionItemUseCaseProvider = getSelectedInteractionItemUseCaseProvider;
  }

  @Override
  public InteractionResolverSearchViewModel get() {
    // All seven providers are called on every get(), in parameter order, and each call returns a
    // fresh view model; nothing here caches the result.
    return newInstance(ioDispatcherProvider.get(), getResolverSearchPaginationFlowUseCaseProvider.get(), getResolverSearchSavedResultsFlowUseCaseProvider.get(), getInteractionsSingleUseCaseProvider.get(), getSavedDrugsUseCaseProvider.get(), getSavedActiveIngredientsUseCaseProvider.get(), getSelectedInteractionItemUseCaseProvider.get());
  }

  public static InteractionResolverSearchViewModel_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetResolverSearchPaginationFlowUseCase> getResolverSearchPaginationFlowUseCaseProvider,
      Provider<GetResolverSearchSavedResultsFlowUseCase> getResolverSearchSavedResultsFlowUseCaseProvider,
      Provider<GetInteractionsSingleUseCase> getInteractionsSingleUseCaseProvider,
      Provider<GetSavedDrugsUseCase> getSavedDrugsUseCaseProvider,
      Provider<GetSavedActiveIngredientsUseCase> getSavedActiveIngredientsUseCaseProvider,
      Provider<GetSelectedInteractionItemUseCase> getSelectedInteractionItemUseCaseProvider) {
    // Static equivalent of the constructor for callers wiring the graph.
    return new InteractionResolverSearchViewModel_Factory(ioDispatcherProvider, getResolverSearchPaginationFlowUseCaseProvider, getResolverSearchSavedResultsFlowUseCaseProvider, getInteractionsSingleUseCaseProvider, getSavedDrugsUseCaseProvider, getSavedActiveIngredientsUseCaseProvider, getSelectedInteractionItemUseCaseProvider);
  }

  public static InteractionResolverSearchViewModel newInstance(CoroutineDispatcher ioDispatcher,
      GetResolverSearchPaginationFlowUseCase getResolverSearchPaginationFlowUseCase,
      GetResolverSearchSavedResultsFlowUseCase getResolverSearchSavedResultsFlowUseCase,
      GetInteractionsSingleUseCase getInteractionsSingleUseCase,
      GetSavedDrugsUseCase getSavedDrugsUseCase,
      GetSavedActiveIngredientsUseCase getSavedActiveIngredientsUseCase,
      GetSelectedInteractionItemUseCase getSelectedInteractionItemUseCase) {
    // Hands the arguments over by position, so the seven must line up with the view model
    // constructor. Their types all differ, so a mismatched order fails to compile rather than
    // miswiring.
    return new InteractionResolverSearchViewModel(ioDispatcher, getResolverSearchPaginationFlowUseCase, getResolverSearchSavedResultsFlowUseCase, getInteractionsSingleUseCase, getSavedDrugsUseCase, getSavedActiveIngredientsUseCase, getSelectedInteractionItemUseCase);
  }
}
