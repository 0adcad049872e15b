/*
 * Hands Dagger a SaveIxDrugUseCase obtained from
 * InteractionsUseCaseModule.provideSaveInteractionResultUseCase. Control starts in get(), which
 * resolves an InteractionsRepository through the stored Provider. It then moves into the static
 * provideSaveInteractionResultUseCase, which makes the module call and stops a null result from
 * escaping.
 */
package com.fenritra.drugs.interactions.di;

import dagger.internal.Preconditions;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.SaveIxDrugUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractionsUseCaseModule_ProvideSaveInteractionResultUseCaseFactory implements Factory {
  private final InteractionsUseCaseModule module;

  /**
   * Supplies the InteractionsRepository the module needs. Because it is a raw Provider, its value
   * is cast in get(), and a value of another type throws a ClassCastException there.
   */
  private final Provider interactionsRepositoryProvider;

  public InteractionsUseCaseModule_ProvideSaveInteractionResultUseCaseFactory(
      InteractionsUseCaseModule module,
      Provider interactionsRepositoryProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  @Override
  public SaveIxDrugUseCase get() {
    return provideSaveInteractionResultUseCase(module, (InteractionsRepository) interactionsRepositoryProvider.get());
  }

  public static InteractionsUseCaseModule_ProvideSaveInteractionResultUseCaseFactory create(
      InteractionsUseCaseModule module,
      Provider interactionsRepositoryProvider) {
    return new InteractionsUseCaseModule_ProvideSaveInteractionResultUseCaseFactory(module, interactionsRepositoryProvider);
  }

  public static SaveIxDrugUseCase provideSaveInteractionResultUseCase(InteractionsUseCaseModule instance,
      InteractionsRepository interactionsRepository) {
    SaveIxDrugUseCase useCase = instance.provideSaveInteractionResultUseCase(interactionsRepository);
    // rejects a null result from the module
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
