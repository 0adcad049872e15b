/*
 * Hands out GetMinDrugsUseCase objects built by InteractionsUseCaseModule from an
 * InteractionsRepository. The factory stores the module and a repository Provider. get() resolves
 * the repository at call time and routes it through the static provide method, which checks the
 * module's result for null before returning it.
 */
package com.fenritra.drugs.interactions.di;

import dagger.internal.Preconditions;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.GetMinDrugsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractionsUseCaseModule_ProvideGetMinDrugsUseCaseFactory implements Factory<GetMinDrugsUseCase> {
  private final InteractionsUseCaseModule module;

  private final Provider<InteractionsRepository> interactionsRepositoryProvider;

  public InteractionsUseCaseModule_ProvideGetMinDrugsUseCaseFactory(
      InteractionsUseCaseModule module,
      Provider<InteractionsRepository> interactionsRepositoryProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  @Override
  public GetMinDrugsUseCase get() {
    // The repository is resolved here rather than in the constructor. Its creation is deferred
    // until a use case is actually requested, and it is repeated on every call.
    return provideGetMinDrugsUseCase(module, interactionsRepositoryProvider.get());
  }

  public static InteractionsUseCaseModule_ProvideGetMinDrugsUseCaseFactory create(
      InteractionsUseCaseModule module,
      Provider<InteractionsRepository> interactionsRepositoryProvider) {
    // create() adds nothing beyond the constructor and performs no argument checks.
    return new InteractionsUseCaseModule_ProvideGetMinDrugsUseCaseFactory(module, interactionsRepositoryProvider);
  }

  /**
   * get() also goes through this static method, so the instance is always the module's own and
   * always reaches Preconditions.checkNotNullFromProvides before being returned.
   */
  public static GetMinDrugsUseCase provideGetMinDrugsUseCase(
      InteractionsUseCaseModule instance, InteractionsRepository interactionsRepository) {
    GetMinDrugsUseCase useCase = instance.provideGetMinDrugsUseCase(interactionsRepository);
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
