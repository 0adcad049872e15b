package com.fenritra.drugs.interactions.di;

import I4.b_2;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.GetSavedDrugsUseCase;

import x9.c_2;

import za.a_2;

/**
 * Creates a GetSavedDrugsUseCase per get() call from the module and a freshly read repository.
 * This factory caches nothing.
 */
public final class InteractionsUseCaseModule_ProvideGetSavedDrugsUseCaseFactory implements c_2<GetSavedDrugsUseCase> {
  private final InteractionsUseCaseModule module;

  private final a_2<InteractionsRepository> interactionsRepositoryProvider;

  public InteractionsUseCaseModule_ProvideGetSavedDrugsUseCaseFactory(
      InteractionsUseCaseModule module,
      a_2<InteractionsRepository> interactionsRepositoryProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  @Override
  public GetSavedDrugsUseCase get() {
    // The provider is queried at call time, so the repository is not read until a use case is
    // requested.
    return provideGetSavedDrugsUseCase(module, interactionsRepositoryProvider.get());
  }

  public static InteractionsUseCaseModule_ProvideGetSavedDrugsUseCaseFactory create(
      InteractionsUseCaseModule module,
      a_2<InteractionsRepository> interactionsRepositoryProvider) {
    return new InteractionsUseCaseModule_ProvideGetSavedDrugsUseCaseFactory(module, interactionsRepositoryProvider);
  }

  /**
   * get() also goes through this static method, so every instance passes through b_2.g before
   * being returned.
   */
  public static GetSavedDrugsUseCase provideGetSavedDrugsUseCase(InteractionsUseCaseModule instance,
      InteractionsRepository interactionsRepository) {
    GetSavedDrugsUseCase useCase = instance.provideGetSavedDrugsUseCase(interactionsRepository);
    b_2.g(useCase);
    return useCase;
  }
}
