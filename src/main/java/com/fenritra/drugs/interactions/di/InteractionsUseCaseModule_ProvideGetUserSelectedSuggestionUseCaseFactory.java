/*
 * Hands out GetSelectedSuggestionUseCase objects obtained from InteractionsUseCaseModule's
 * no-argument provide method. The factory keeps only the module. get() passes the module to the
 * static provide method, which makes the module call and does the null check.
 */
package com.fenritra.drugs.interactions.di;

import dagger.internal.Preconditions;

import com.fenritra.drugs.interactions.useCases.GetSelectedSuggestionUseCase;

import dagger.internal.Factory;

public final class InteractionsUseCaseModule_ProvideGetUserSelectedSuggestionUseCaseFactory implements Factory<GetSelectedSuggestionUseCase> {
  private final InteractionsUseCaseModule module;

  public InteractionsUseCaseModule_ProvideGetUserSelectedSuggestionUseCaseFactory(
      InteractionsUseCaseModule module) {
    this.module = module;
  }

  @Override
  public GetSelectedSuggestionUseCase get() {
    // Each call reaches the module again, because the factory holds no cached instance.
    return provideGetUserSelectedSuggestionUseCase(module);
  }

  /**
   * create() only calls the constructor and does not check the module for null.
   */
  public static InteractionsUseCaseModule_ProvideGetUserSelectedSuggestionUseCaseFactory create(
      InteractionsUseCaseModule module) {
    return new InteractionsUseCaseModule_ProvideGetUserSelectedSuggestionUseCaseFactory(module);
  }

  public static GetSelectedSuggestionUseCase provideGetUserSelectedSuggestionUseCase(
      InteractionsUseCaseModule instance) {
    // The module's object is returned as the same reference once Preconditions.checkNotNullFromProvides has been given it.
    GetSelectedSuggestionUseCase useCase = instance.provideGetUserSelectedSuggestionUseCase();
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
