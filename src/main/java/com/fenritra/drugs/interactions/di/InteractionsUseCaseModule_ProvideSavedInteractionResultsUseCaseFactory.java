package com.fenritra.drugs.interactions.di;

import I4.b_2;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.GetSavedInteractionsResultsUseCase;

import x9.c_2;

import za.a_2;

/**
 * Yields a GetSavedInteractionsResultsUseCase on every get(). No instance is stored, so repeated
 * calls rerun the module method.
 */
public final class InteractionsUseCaseModule_ProvideSavedInteractionResultsUseCaseFactory implements c_2 {
  private final InteractionsUseCaseModule module;

  private final a_2 interactionsRepositoryProvider;

  public InteractionsUseCaseModule_ProvideSavedInteractionResultsUseCaseFactory(
      InteractionsUseCaseModule module,
      a_2 interactionsRepositoryProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  @Override
  public GetSavedInteractionsResultsUseCase get() {
    // The provider is consulted on each call. A value that is not an InteractionsRepository fails
    // this cast with ClassCastException.
    return provideSavedInteractionResultsUseCase(module, (InteractionsRepository) interactionsRepositoryProvider.get());
  }

  public static InteractionsUseCaseModule_ProvideSavedInteractionResultsUseCaseFactory create(
      InteractionsUseCaseModule module,
      a_2 interactionsRepositoryProvider) {
    return new InteractionsUseCaseModule_ProvideSavedInteractionResultsUseCaseFactory(module, interactionsRepositoryProvider);
  }

  /**
   * A static variant for building the use case directly. The module argument must not be null, or
   * the call below throws.
   */
  public static GetSavedInteractionsResultsUseCase provideSavedInteractionResultsUseCase(
      InteractionsUseCaseModule instance, InteractionsRepository interactionsRepository) {
    GetSavedInteractionsResultsUseCase useCase = instance.provideSavedInteractionResultsUseCase(interactionsRepository);
    // rejects a null result from the module
    b_2.g(useCase);
    return useCase;
  }
}
