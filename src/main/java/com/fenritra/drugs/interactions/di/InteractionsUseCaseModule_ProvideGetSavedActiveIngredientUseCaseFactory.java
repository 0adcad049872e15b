/*
 * Provides GetSavedActiveIngredientsUseCase objects by passing an InteractionsRepository from a
 * Provider to InteractionsUseCaseModule. The factory stores the module and the provider. get()
 * resolves the repository and calls the static provide method, which asks the module for the use
 * case and checks it for null.
 */
package com.fenritra.drugs.interactions.di;

import dagger.internal.Preconditions;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.GetSavedActiveIngredientsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractionsUseCaseModule_ProvideGetSavedActiveIngredientUseCaseFactory implements Factory<GetSavedActiveIngredientsUseCase> {
  private final InteractionsUseCaseModule module;

  /**
   * Holding a Provider rather than a repository lets the repository be resolved lazily, once per
   * get() call.
   */
  private final Provider<InteractionsRepository> interactionsRepositoryProvider;

  public InteractionsUseCaseModule_ProvideGetSavedActiveIngredientUseCaseFactory(
      InteractionsUseCaseModule module,
      Provider<InteractionsRepository> interactionsRepositoryProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  @Override
  public GetSavedActiveIngredientsUseCase get() {
    // get() calls the static method, so a null from the module is rejected the same way here as
    // for callers that skip the factory.
    return provideGetSavedActiveIngredientUseCase(module, interactionsRepositoryProvider.get());
  }

  public static InteractionsUseCaseModule_ProvideGetSavedActiveIngredientUseCaseFactory create(
      InteractionsUseCaseModule module,
      Provider<InteractionsRepository> interactionsRepositoryProvider) {
    return new InteractionsUseCaseModule_ProvideGetSavedActiveIngredientUseCaseFactory(module, interactionsRepositoryProvider);
  }

  public static GetSavedActiveIngredientsUseCase provideGetSavedActiveIngredientUseCase(
      InteractionsUseCaseModule instance, InteractionsRepository interactionsRepository) {
    // The module's object is returned as the same reference after Preconditions.checkNotNullFromProvides has been given it.
    GetSavedActiveIngredientsUseCase useCase = instance.provideGetSavedActiveIngredientUseCase(interactionsRepository);
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
