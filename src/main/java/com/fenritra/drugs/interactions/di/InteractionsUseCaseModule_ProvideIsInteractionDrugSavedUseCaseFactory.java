/*
 * Builds IsInteractionDrugSavedUseCase objects for Dagger from an InteractionsUseCaseModule and an
 * InteractionsRepository. The constructor and create() only store the module and the repository
 * Provider. The work happens in get(), which resolves the repository and passes it to the static
 * provideIsInteractionDrugSavedUseCase for the module call and the null check.
 */
package com.fenritra.drugs.interactions.di;

import dagger.internal.Preconditions;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.IsInteractionDrugSavedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractionsUseCaseModule_ProvideIsInteractionDrugSavedUseCaseFactory implements Factory {
  private final InteractionsUseCaseModule module;

  private final Provider interactionsRepositoryProvider;

  public InteractionsUseCaseModule_ProvideIsInteractionDrugSavedUseCaseFactory(
      InteractionsUseCaseModule module,
      Provider interactionsRepositoryProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  @Override
  public IsInteractionDrugSavedUseCase get() {
    return provideIsInteractionDrugSavedUseCase(module, (InteractionsRepository) interactionsRepositoryProvider.get());
  }

  /**
   * Has the same effect as the constructor. Neither one checks its arguments, so a null module or
   * Provider shows up only later, as a NullPointerException inside get().
   */
  public static InteractionsUseCaseModule_ProvideIsInteractionDrugSavedUseCaseFactory create(
      InteractionsUseCaseModule module,
      Provider interactionsRepositoryProvider) {
    return new InteractionsUseCaseModule_ProvideIsInteractionDrugSavedUseCaseFactory(module, interactionsRepositoryProvider);
  }

  public static IsInteractionDrugSavedUseCase provideIsInteractionDrugSavedUseCase(
      InteractionsUseCaseModule instance, InteractionsRepository interactionsRepository) {
    IsInteractionDrugSavedUseCase useCase = instance.provideIsInteractionDrugSavedUseCase(interactionsRepository);
    // rejects a null result from the module
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
