/*
 * Supplies a RemoveDrugUseCase to Dagger, created by the module method
 * provideRemoveInteractionResultUseCase from an InteractionsRepository. The stored module and
 * repository Provider are fixed at construction. Each get() resolves a repository, then the static
 * helper calls the module and null-checks the result before returning it.
 */
package com.fenritra.drugs.interactions.di;

import dagger.internal.Preconditions;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.RemoveDrugUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractionsUseCaseModule_ProvideRemoveInteractionResultUseCaseFactory implements Factory {
  /**
   * Module whose provideRemoveInteractionResultUseCase builds the use case. It is held for the
   * factory's lifetime and used on every get().
   */
  private final InteractionsUseCaseModule module;

  private final Provider interactionsRepositoryProvider;

  public InteractionsUseCaseModule_ProvideRemoveInteractionResultUseCaseFactory(
      InteractionsUseCaseModule module,
      Provider interactionsRepositoryProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  @Override
  public RemoveDrugUseCase get() {
    return provideRemoveInteractionResultUseCase(module, (InteractionsRepository) interactionsRepositoryProvider.get());
  }

  public static InteractionsUseCaseModule_ProvideRemoveInteractionResultUseCaseFactory create(
      InteractionsUseCaseModule module,
      Provider interactionsRepositoryProvider) {
    return new InteractionsUseCaseModule_ProvideRemoveInteractionResultUseCaseFactory(module, interactionsRepositoryProvider);
  }

  /**
   * Static, so a caller with a repository already in hand can build the use case without going
   * through a Provider.
   */
  public static RemoveDrugUseCase provideRemoveInteractionResultUseCase(
      InteractionsUseCaseModule instance, InteractionsRepository interactionsRepository) {
    RemoveDrugUseCase useCase = instance.provideRemoveInteractionResultUseCase(interactionsRepository);
    // rejects a null result from the module
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
