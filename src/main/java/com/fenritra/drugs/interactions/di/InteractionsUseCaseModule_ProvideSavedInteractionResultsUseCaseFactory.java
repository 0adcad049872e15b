/*
 * Creates GetSavedInteractionsResultsUseCase objects for Dagger through
 * InteractionsUseCaseModule.provideSavedInteractionResultsUseCase. The factory holds the module
 * and a Provider of InteractionsRepository. get() resolves the repository at call time, then the
 * static provideSavedInteractionResultsUseCase builds the use case through the module and
 * null-checks it.
 */
package com.fenritra.drugs.interactions.di;

import dagger.internal.Preconditions;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.GetSavedInteractionsResultsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractionsUseCaseModule_ProvideSavedInteractionResultsUseCaseFactory implements Factory {
  private final InteractionsUseCaseModule module;

  private final Provider interactionsRepositoryProvider;

  public InteractionsUseCaseModule_ProvideSavedInteractionResultsUseCaseFactory(
      InteractionsUseCaseModule module,
      Provider interactionsRepositoryProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  @Override
  public GetSavedInteractionsResultsUseCase get() {
    // The repository is requested from the Provider on every call rather than stored. What each
    // use case receives therefore depends on what the Provider returns at that moment.
    return provideSavedInteractionResultsUseCase(module, (InteractionsRepository) interactionsRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor with the same effect. The arguments are stored without
   * any check.
   */
  public static InteractionsUseCaseModule_ProvideSavedInteractionResultsUseCaseFactory create(
      InteractionsUseCaseModule module,
      Provider interactionsRepositoryProvider) {
    return new InteractionsUseCaseModule_ProvideSavedInteractionResultsUseCaseFactory(module, interactionsRepositoryProvider);
  }

  public static GetSavedInteractionsResultsUseCase provideSavedInteractionResultsUseCase(
      InteractionsUseCaseModule instance, InteractionsRepository interactionsRepository) {
    GetSavedInteractionsResultsUseCase useCase = instance.provideSavedInteractionResultsUseCase(interactionsRepository);
    // rejects a null result from the module
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
