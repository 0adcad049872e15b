package com.fenritra.drugs.interactions.di;

import I4.b_2;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.RemoveAllDrugsUseCase;

import x9.c_2;

import za.a_2;

/**
 * No instance is kept, so every get() produces whatever the module returns for a freshly fetched
 * repository.
 */
public final class InteractionsUseCaseModule_ProvideRemoveAllInteractionResultsUseCaseFactory implements c_2 {
  private final InteractionsUseCaseModule module;

  private final a_2 interactionsRepositoryProvider;

  public InteractionsUseCaseModule_ProvideRemoveAllInteractionResultsUseCaseFactory(
      InteractionsUseCaseModule module,
      a_2 interactionsRepositoryProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  @Override
  public RemoveAllDrugsUseCase get() {
    // The method and class names say "InteractionResults", but the product is a
    // RemoveAllDrugsUseCase. A mismatched provider type fails at this cast.
    return provideRemoveAllInteractionResultsUseCase(module, (InteractionsRepository) interactionsRepositoryProvider.get());
  }

  public static InteractionsUseCaseModule_ProvideRemoveAllInteractionResultsUseCaseFactory create(
      InteractionsUseCaseModule module,
      a_2 interactionsRepositoryProvider) {
    return new InteractionsUseCaseModule_ProvideRemoveAllInteractionResultsUseCaseFactory(module, interactionsRepositoryProvider);
  }

  /**
   * A static entry point for use without a factory; it requires a non-null module.
   */
  public static RemoveAllDrugsUseCase provideRemoveAllInteractionResultsUseCase(
      InteractionsUseCaseModule instance, InteractionsRepository interactionsRepository) {
    RemoveAllDrugsUseCase useCase = instance.provideRemoveAllInteractionResultsUseCase(interactionsRepository);
    // rejects a null result from the module
    b_2.g(useCase);
    return useCase;
  }
}
