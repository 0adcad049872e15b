package com.fenritra.drugs.interactions.di;

import I4.b_2;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.GetMinDrugsUseCase;

import x9.c_2;

import za.a_2;

/**
 * Creates a GetMinDrugsUseCase from the module and a repository read fresh from its provider on
 * every get(). This factory holds no instance.
 */
public final class InteractionsUseCaseModule_ProvideGetMinDrugsUseCaseFactory implements c_2<GetMinDrugsUseCase> {
  private final InteractionsUseCaseModule module;

  private final a_2<InteractionsRepository> interactionsRepositoryProvider;

  public InteractionsUseCaseModule_ProvideGetMinDrugsUseCaseFactory(
      InteractionsUseCaseModule module,
      a_2<InteractionsRepository> interactionsRepositoryProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  @Override
  public GetMinDrugsUseCase get() {
    // Calling the provider here, not in the constructor, defers reading the repository until a use
    // case is actually requested.
    return provideGetMinDrugsUseCase(module, interactionsRepositoryProvider.get());
  }

  public static InteractionsUseCaseModule_ProvideGetMinDrugsUseCaseFactory create(
      InteractionsUseCaseModule module,
      a_2<InteractionsRepository> interactionsRepositoryProvider) {
    return new InteractionsUseCaseModule_ProvideGetMinDrugsUseCaseFactory(module, interactionsRepositoryProvider);
  }

  /**
   * get() also goes through this static method, so the instance is always the module's own and
   * always reaches b_2.g before being returned.
   */
  public static GetMinDrugsUseCase provideGetMinDrugsUseCase(
      InteractionsUseCaseModule instance, InteractionsRepository interactionsRepository) {
    GetMinDrugsUseCase useCase = instance.provideGetMinDrugsUseCase(interactionsRepository);
    b_2.g(useCase);
    return useCase;
  }
}
