/*
 * Supplies GetSelectedInteractionUseCase objects by asking InteractionsUseCaseModule's no-argument
 * provide method. get() delegates to the static provide method. The module call and the null check
 * are therefore the same whether the factory or the static method is used.
 */
package com.fenritra.drugs.interactions.di;

import dagger.internal.Preconditions;

import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionUseCase;

import dagger.internal.Factory;

public final class InteractionsUseCaseModule_ProvideGetUserSelectedInteractionUseCaseFactory implements Factory<GetSelectedInteractionUseCase> {
  private final InteractionsUseCaseModule module;

  public InteractionsUseCaseModule_ProvideGetUserSelectedInteractionUseCaseFactory(
      InteractionsUseCaseModule module) {
    this.module = module;
  }

  @Override
  public GetSelectedInteractionUseCase get() {
    return provideGetUserSelectedInteractionUseCase(module);
  }

  public static InteractionsUseCaseModule_ProvideGetUserSelectedInteractionUseCaseFactory create(
      InteractionsUseCaseModule module) {
    return new InteractionsUseCaseModule_ProvideGetUserSelectedInteractionUseCaseFactory(module);
  }

  public static GetSelectedInteractionUseCase provideGetUserSelectedInteractionUseCase(
      InteractionsUseCaseModule instance) {
    GetSelectedInteractionUseCase useCase = instance.provideGetUserSelectedInteractionUseCase();
    // A null result is rejected with a NullPointerException, so callers never see null.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
