package com.fenritra.drugs.interactions.di;

import I4.b_2;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.RemoveDrugUseCase;

import x9.c_2;

import za.a_2;

/**
 * Produces a RemoveDrugUseCase even though its name says "InteractionResult". Every get() calls
 * the module afresh with no caching.
 */
public final class InteractionsUseCaseModule_ProvideRemoveInteractionResultUseCaseFactory implements c_2 {
  private final InteractionsUseCaseModule module;

  private final a_2 interactionsRepositoryProvider;

  public InteractionsUseCaseModule_ProvideRemoveInteractionResultUseCaseFactory(
      InteractionsUseCaseModule module,
      a_2 interactionsRepositoryProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  @Override
  public RemoveDrugUseCase get() {
    // The repository is pulled per call. A provider yielding another type fails here with
    // ClassCastException.
    return provideRemoveInteractionResultUseCase(module, (InteractionsRepository) interactionsRepositoryProvider.get());
  }

  public static InteractionsUseCaseModule_ProvideRemoveInteractionResultUseCaseFactory create(
      InteractionsUseCaseModule module,
      a_2 interactionsRepositoryProvider) {
    return new InteractionsUseCaseModule_ProvideRemoveInteractionResultUseCaseFactory(module, interactionsRepositoryProvider);
  }

  /**
   * A static path that needs no factory instance, but the module must be non-null.
   */
  public static RemoveDrugUseCase provideRemoveInteractionResultUseCase(
      InteractionsUseCaseModule instance, InteractionsRepository interactionsRepository) {
    RemoveDrugUseCase useCase = instance.provideRemoveInteractionResultUseCase(interactionsRepository);
    // rejects a null result from the module
    b_2.g(useCase);
    return useCase;
  }
}
