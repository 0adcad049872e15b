/*
 * Builds GetSearchPaginationFlowUseCase objects for Dagger from InteractionsUseCaseModule and an
 * InteractionsRepository supplied through a Provider. The factory stores the module and the
 * provider. get() resolves the repository at call time and calls the static provide method, which
 * takes the use case from the module and checks that it is not null.
 */
package com.fenritra.drugs.interactions.di;

import dagger.internal.Preconditions;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.GetSearchPaginationFlowUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractionsUseCaseModule_ProvideInteractionsSearchUseCaseFactory implements Factory<GetSearchPaginationFlowUseCase> {
  private final InteractionsUseCaseModule module;

  /**
   * Holding a Provider instead of a repository defers resolution to each get() call.
   */
  private final Provider<InteractionsRepository> interactionsRepositoryProvider;

  public InteractionsUseCaseModule_ProvideInteractionsSearchUseCaseFactory(
      InteractionsUseCaseModule module,
      Provider<InteractionsRepository> interactionsRepositoryProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  @Override
  public GetSearchPaginationFlowUseCase get() {
    // No instance is cached, so each call asks the repository provider and the module again.
    return provideInteractionsSearchUseCase(module, interactionsRepositoryProvider.get());
  }

  public static InteractionsUseCaseModule_ProvideInteractionsSearchUseCaseFactory create(
      InteractionsUseCaseModule module,
      Provider<InteractionsRepository> interactionsRepositoryProvider) {
    // create() mirrors the constructor and checks none of its arguments.
    return new InteractionsUseCaseModule_ProvideInteractionsSearchUseCaseFactory(module, interactionsRepositoryProvider);
  }

  /**
   * get() also goes through this static method, so every result passes through Preconditions.checkNotNullFromProvides before being
   * returned.
   */
  public static GetSearchPaginationFlowUseCase provideInteractionsSearchUseCase(
      InteractionsUseCaseModule instance, InteractionsRepository interactionsRepository) {
    GetSearchPaginationFlowUseCase useCase = instance.provideInteractionsSearchUseCase(interactionsRepository);
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
