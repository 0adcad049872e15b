/*
 * Gives Dagger a RemoveAllDrugsUseCase built by
 * InteractionsUseCaseModule.provideRemoveAllInteractionResultsUseCase from an
 * InteractionsRepository. The instance method get() resolves the repository through the stored
 * Provider. The static provideRemoveAllInteractionResultsUseCase does the module call and the null
 * check, so code that already holds a repository can call it without a Provider.
 */
package com.fenritra.drugs.interactions.di;

import dagger.internal.Preconditions;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.RemoveAllDrugsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractionsUseCaseModule_ProvideRemoveAllInteractionResultsUseCaseFactory implements Factory {
  private final InteractionsUseCaseModule module;

  private final Provider interactionsRepositoryProvider;

  public InteractionsUseCaseModule_ProvideRemoveAllInteractionResultsUseCaseFactory(
      InteractionsUseCaseModule module,
      Provider interactionsRepositoryProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  @Override
  public RemoveAllDrugsUseCase get() {
    // The cast is unchecked at compile time because the Provider is raw. A Provider that yields
    // another type fails here with a ClassCastException.
    return provideRemoveAllInteractionResultsUseCase(module, (InteractionsRepository) interactionsRepositoryProvider.get());
  }

  public static InteractionsUseCaseModule_ProvideRemoveAllInteractionResultsUseCaseFactory create(
      InteractionsUseCaseModule module,
      Provider interactionsRepositoryProvider) {
    return new InteractionsUseCaseModule_ProvideRemoveAllInteractionResultsUseCaseFactory(module, interactionsRepositoryProvider);
  }

  public static RemoveAllDrugsUseCase provideRemoveAllInteractionResultsUseCase(
      InteractionsUseCaseModule instance, InteractionsRepository interactionsRepository) {
    RemoveAllDrugsUseCase useCase = instance.provideRemoveAllInteractionResultsUseCase(interactionsRepository);
    // rejects a null result from the module
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
