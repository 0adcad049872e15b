/*
 * Supplies GetInteractionsUseCase instances through Dagger's Factory interface by handing
 * construction to an InteractionsUseCaseModule. get() resolves an InteractionsRepository from the
 * held Provider. It then passes the module and the repository to the static
 * provideInteractionsUseCase, which calls the module's method and null-checks what it returns.
 */
package com.fenritra.drugs.interactions.di;

import dagger.internal.Preconditions;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.GetInteractionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractionsUseCaseModule_ProvideInteractionsUseCaseFactory implements Factory {
  private final InteractionsUseCaseModule module;

  /**
   * Raw Provider, so its value is cast where it is used. It is queried on every get() call rather
   * than once at construction, so the repository is resolved lazily.
   */
  private final Provider interactionsRepositoryProvider;

  public InteractionsUseCaseModule_ProvideInteractionsUseCaseFactory(
      InteractionsUseCaseModule module,
      Provider interactionsRepositoryProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  @Override
  public GetInteractionsUseCase get() {
    return provideInteractionsUseCase(module, (InteractionsRepository) interactionsRepositoryProvider.get());
  }

  public static InteractionsUseCaseModule_ProvideInteractionsUseCaseFactory create(
      InteractionsUseCaseModule module,
      Provider interactionsRepositoryProvider) {
    return new InteractionsUseCaseModule_ProvideInteractionsUseCaseFactory(module, interactionsRepositoryProvider);
  }

  public static GetInteractionsUseCase provideInteractionsUseCase(InteractionsUseCaseModule instance,
      InteractionsRepository interactionsRepository) {
    GetInteractionsUseCase useCase = instance.provideInteractionsUseCase(interactionsRepository);
    // rejects a null result from the module
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
