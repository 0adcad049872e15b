/*
 * Builds InteractionSearchViewModel for Dagger from five providers: the IO dispatcher, the save
 * and remove use cases, the paginated search use case and the local data source. The constructor
 * and create() only store these providers, and nothing is resolved until get(), which asks each
 * provider once and passes the results to newInstance. newInstance is the one place that calls the
 * view model's constructor, so its argument order must match that constructor's.
 */
package com.fenritra.drugs.interactions.search;

import com.fenritra.drugs.interactions.dataSource.InteractionsLocalDataSource;
import com.fenritra.drugs.interactions.useCases.GetSearchPaginationFlowUseCase;
import com.fenritra.drugs.interactions.useCases.RemoveDrugUseCase;
import com.fenritra.drugs.interactions.useCases.SaveIxDrugUseCase;
import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() asks the providers for the view model's dependencies and builds a new InteractionSearchViewModel.
 */
public final class InteractionSearchViewModel_Factory implements Factory<InteractionSearchViewModel> {
  /**
   * The providers are resolved only in get(), so the factory can be built before any of the
   * dependencies is.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SaveIxDrugUseCase> saveIxDrugUseCaseProvider;

  private final Provider<RemoveDrugUseCase> removeDrugUseCaseProvider;

  private final Provider<GetSearchPaginationFlowUseCase> getSearchPaginationFlowUseCaseProvider;

  private final Provider<InteractionsLocalDataSource> interactionsLocalDataSourceProvider;

  public InteractionSearchViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SaveIxDrugUseCase> saveIxDrugUseCaseProvider,
      Provider<RemoveDrugUseCase> removeDrugUseCaseProvider,
      Provider<GetSearchPaginationFlowUseCase> getSearchPaginationFlowUseCaseProvider,
      Provider<InteractionsLocalDataSource> interactionsLocalDataSourceProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.saveIxDrugUseCaseProvider = saveIxDrugUseCaseProvider;
    this.removeDrugUseCaseProvider = removeDrugUseCaseProvider;
    this.getSearchPaginationFlowUseCaseProvider = getSearchPaginationFlowUseCaseProvider;
    this.interactionsLocalDataSourceProvider = interactionsLocalDataSourceProvider;
  }

  @Override
  public InteractionSearchViewModel get() {
    // Each call asks every provider again, so whether two view models share a dependency depends
    // on how that provider is scoped, not on this factory.
    return newInstance(ioDispatcherProvider.get(), saveIxDrugUseCaseProvider.get(), removeDrugUseCaseProvider.get(), getSearchPaginationFlowUseCaseProvider.get(), interactionsLocalDataSourceProvider.get());
  }

  /**
   * Does the same as the constructor: it only stores the five providers.
   */
  public static InteractionSearchViewModel_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SaveIxDrugUseCase> saveIxDrugUseCaseProvider,
      Provider<RemoveDrugUseCase> removeDrugUseCaseProvider,
      Provider<GetSearchPaginationFlowUseCase> getSearchPaginationFlowUseCaseProvider,
      Provider<InteractionsLocalDataSource> interactionsLocalDataSourceProvider) {
    return new InteractionSearchViewModel_Factory(ioDispatcherProvider, saveIxDrugUseCaseProvider, removeDrugUseCaseProvider, getSearchPaginationFlowUseCaseProvider, interactionsLocalDataSourceProvider);
  }

  /**
   * Builds the view model directly from ready dependencies, without going through the providers.
   */
  public static InteractionSearchViewModel newInstance(CoroutineDispatcher ioDispatcher,
      SaveIxDrugUseCase saveIxDrugUseCase,
      RemoveDrugUseCase removeDrugUseCase,
      GetSearchPaginationFlowUseCase getSearchPaginationFlowUseCase,
      InteractionsLocalDataSource interactionsLocalDataSource) {
    return new InteractionSearchViewModel(ioDispatcher, saveIxDrugUseCase, removeDrugUseCase, getSearchPaginationFlowUseCase, interactionsLocalDataSource);
  }
}
