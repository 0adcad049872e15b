package com.fenritra.drugs.interactions.di;

import I4.b_2;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.GetInteractionsUseCase;

import x9.c_2;

import za.a_2;

/**
 * Builds a GetInteractionsUseCase on each get(). Nothing is cached, so every call fetches the
 * repository and invokes the module again.
 */
public final class InteractionsUseCaseModule_ProvideInteractionsUseCaseFactory implements c_2 {
  private final InteractionsUseCaseModule module;

  private final a_2 interactionsRepositoryProvider;

  public InteractionsUseCaseModule_ProvideInteractionsUseCaseFactory(
      InteractionsUseCaseModule module,
      a_2 interactionsRepositoryProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  @Override
  public GetInteractionsUseCase get() {
    // The cast throws ClassCastException if the provider yields anything but an
    // InteractionsRepository.
    return provideInteractionsUseCase(module, (InteractionsRepository) interactionsRepositoryProvider.get());
  }

  public static InteractionsUseCaseModule_ProvideInteractionsUseCaseFactory create(
      InteractionsUseCaseModule module,
      a_2 interactionsRepositoryProvider) {
    return new InteractionsUseCaseModule_ProvideInteractionsUseCaseFactory(module, interactionsRepositoryProvider);
  }

  /**
   * Static so the use case can be built without a factory instance. A null module throws
   * NullPointerException on the call below.
   */
  public static GetInteractionsUseCase provideInteractionsUseCase(InteractionsUseCaseModule instance,
      InteractionsRepository interactionsRepository) {
    GetInteractionsUseCase useCase = instance.provideInteractionsUseCase(interactionsRepository);
    // rejects a null result from the module
    b_2.g(useCase);
    return useCase;
  }
}
