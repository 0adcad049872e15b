/*
 * Provides GetResolverSearchPaginationFlowUseCase objects by passing an InteractionsRepository
 * from a Provider to the module's provideInteractionsResolverSearchUseCase. get() resolves the
 * repository on each call and hands it, with the stored module, to the static provide method. That
 * method returns the module's result after a not-null check.
 */
package com.fenritra.drugs.interactions.di;

import dagger.internal.Preconditions;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.GetResolverSearchPaginationFlowUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractionsUseCaseModule_ProvideInteractionsResolverSearchUseCaseFactory implements Factory<GetResolverSearchPaginationFlowUseCase> {
  private final InteractionsUseCaseModule module;

  private final Provider<InteractionsRepository> interactionsRepositoryProvider;

  public InteractionsUseCaseModule_ProvideInteractionsResolverSearchUseCaseFactory(
      InteractionsUseCaseModule module,
      Provider<InteractionsRepository> interactionsRepositoryProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  @Override
  public GetResolverSearchPaginationFlowUseCase get() {
    // The repository is resolved here, on demand, so the factory can be constructed before the
    // repository is available.
    return provideInteractionsResolverSearchUseCase(module, interactionsRepositoryProvider.get());
  }

  public static InteractionsUseCaseModule_ProvideInteractionsResolverSearchUseCaseFactory create(
      InteractionsUseCaseModule module,
      Provider<InteractionsRepository> interactionsRepositoryProvider) {
    return new InteractionsUseCaseModule_ProvideInteractionsResolverSearchUseCaseFactory(module, interactionsRepositoryProvider);
  }

  public static GetResolverSearchPaginationFlowUseCase provideInteractionsResolverSearchUseCase(
      InteractionsUseCaseModule instance, InteractionsRepository interactionsRepository) {
    GetResolverSearchPaginationFlowUseCase useCase = instance.provideInteractionsResolverSearchUseCase(interactionsRepository);
    // A null from the module becomes a NullPointerException instead of reaching the caller of
    // get().
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
