/*
 * Builds InteractionDrugsListViewModel for dependency injection from six providers: an IO
 * coroutine dispatcher, four use cases and a DrugOpenHelper. create() and the constructor only
 * store the providers, and nothing is resolved until get() runs. get() asks every provider once
 * and passes the results to newInstance(). newInstance() is the one place that calls the view
 * model's constructor, so a change to that constructor's parameters must be mirrored there, in
 * get(), in create() and in the constructor below.
 */
package com.fenritra.drugs.interactions.interactionResolverDrugs;

import com.fenritra.drugs.interactions.useCases.GetInteractionResolverDrugsUseCase;
import com.fenritra.drugs.interactions.useCases.GetSelectedDrugUseCase;
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionItemUseCase;
import com.fenritra.drugs.interactions.useCases.GetSelectedSuggestionUseCase;
import com.fenritra.drugs.interactions.util.DrugOpenHelper;
import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() asks the providers for the view model's dependencies and builds a new InteractionDrugsListViewModel.
 */
public final class InteractionDrugsListViewModel_Factory implements Factory<InteractionDrugsListViewModel> {
  /**
   * Providers are kept unresolved so each get() can fetch instances at that moment; whether two
   * calls receive the same dependency object depends on each provider's own scope.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<GetSelectedSuggestionUseCase> getSelectedSuggestionUseCaseProvider;

  private final Provider<GetSelectedDrugUseCase> getSelectedDrugUseCaseProvider;

  private final Provider<GetSelectedInteractionItemUseCase> getSelectedInteractionItemUseCaseProvider;

  private final Provider<GetInteractionResolverDrugsUseCase> getInteractionResolverDrugsUseCaseProvider;

  private final Provider<DrugOpenHelper> drugOpenHelperProvider;

  /**
   * Only stores the providers; none is called here, so a provider that cannot yet supply its value
   * does not fail at this point.
   */
  public InteractionDrugsListViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetSelectedSuggestionUseCase> getSelectedSuggestionUseCaseProvider,
      Provider<GetSelectedDrugUseCase> getSelectedDrugUseCaseProvider,
      Provider<GetSelectedInteractionItemUseCase> getSelectedInteractionItemUseCaseProvider,
      Provider<GetInteractionResolverDrugsUseCase> getInteractionResolverDrugsUseCaseProvider,
      Provider<DrugOpenHelper> drugOpenHelperProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getSelectedSuggestionUseCaseProvider = getSelectedSuggestionUseCaseProvider;
    this.getSelectedDrugUseCaseProvider = getSelectedDrugUseCaseProvider;
    this.getSelectedInteractionItemUseCaseProvider = getSelectedInteractionItemUseCaseProvider;
    this.getInteractionResolverDrugsUseCaseProvider = getInteractionResolverDrugsUseCaseProvider;
    this.drugOpenHelperProvider = drugOpenHelperProvider;
  }

  @Override
  public InteractionDrugsListViewModel get() {
    // Providers are asked in constructor-argument order, and a new view model comes back on every
    // call; for example, two get() calls give two distinct instances.
    return newInstance(ioDispatcherProvider.get(), getSelectedSuggestionUseCaseProvider.get(), getSelectedDrugUseCaseProvider.get(), getSelectedInteractionItemUseCaseProvider.get(), getInteractionResolverDrugsUseCaseProvider.get(), drugOpenHelperProvider.get());
  }

  public static InteractionDrugsListViewModel_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetSelectedSuggestionUseCase> getSelectedSuggestionUseCaseProvider,
      Provider<GetSelectedDrugUseCase> getSelectedDrugUseCaseProvider,
      Provider<GetSelectedInteractionItemUseCase> getSelectedInteractionItemUseCaseProvider,
      Provider<GetInteractionResolverDrugsUseCase> getInteractionResolverDrugsUseCaseProvider,
      Provider<DrugOpenHelper> drugOpenHelperProvider) {
    // Same as the constructor; a static entry point for callers that build the factory.
    return new InteractionDrugsListViewModel_Factory(ioDispatcherProvider, getSelectedSuggestionUseCaseProvider, getSelectedDrugUseCaseProvider, getSelectedInteractionItemUseCaseProvider, getInteractionResolverDrugsUseCaseProvider, drugOpenHelperProvider);
  }

  public static InteractionDrugsListViewModel newInstance(CoroutineDispatcher ioDispatcher,
      GetSelectedSuggestionUseCase getSelectedSuggestionUseCase,
      GetSelectedDrugUseCase getSelectedDrugUseCase,
      GetSelectedInteractionItemUseCase getSelectedInteractionItemUseCase,
      GetInteractionResolverDrugsUseCase getInteractionResolverDrugsUseCase,
      DrugOpenHelper drugOpenHelper) {
    // Arguments go through by position, so their order must match the view model constructor
    // exactly; the six types all differ, so a swapped pair would fail to compile.
    return new InteractionDrugsListViewModel(ioDispatcher, getSelectedSuggestionUseCase, getSelectedDrugUseCase, getSelectedInteractionItemUseCase, getInteractionResolverDrugsUseCase, drugOpenHelper);
  }
}
