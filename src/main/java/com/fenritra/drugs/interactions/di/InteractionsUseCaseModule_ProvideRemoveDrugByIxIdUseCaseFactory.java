/*
 * Produces RemoveDrugByIxIdUseCase instances for Dagger. get() takes an InteractionsRepository
 * from the injected Provider and forwards it, with the stored InteractionsUseCaseModule, to the
 * static provideRemoveDrugByIxIdUseCase. That method asks the module for the use case and refuses
 * to hand back null.
 */
package com.fenritra.drugs.interactions.di;

import dagger.internal.Preconditions;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.RemoveDrugByIxIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractionsUseCaseModule_ProvideRemoveDrugByIxIdUseCaseFactory implements Factory {
  private final InteractionsUseCaseModule module;

  private final Provider interactionsRepositoryProvider;

  public InteractionsUseCaseModule_ProvideRemoveDrugByIxIdUseCaseFactory(
      InteractionsUseCaseModule module,
      Provider interactionsRepositoryProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  @Override
  public RemoveDrugByIxIdUseCase get() {
    return provideRemoveDrugByIxIdUseCase(module, (InteractionsRepository) interactionsRepositoryProvider.get());
  }

  public static InteractionsUseCaseModule_ProvideRemoveDrugByIxIdUseCaseFactory create(
      InteractionsUseCaseModule module,
      Provider interactionsRepositoryProvider) {
    return new InteractionsUseCaseModule_ProvideRemoveDrugByIxIdUseCaseFactory(module, interactionsRepositoryProvider);
  }

  public static RemoveDrugByIxIdUseCase provideRemoveDrugByIxIdUseCase(
      InteractionsUseCaseModule instance, InteractionsRepository interactionsRepository) {
    // Each call reaches the module again. This class keeps no built instance, so any reuse of one
    // use case across get() calls is up to the module.
    RemoveDrugByIxIdUseCase useCase = instance.provideRemoveDrugByIxIdUseCase(interactionsRepository);
    // rejects a null result from the module
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
