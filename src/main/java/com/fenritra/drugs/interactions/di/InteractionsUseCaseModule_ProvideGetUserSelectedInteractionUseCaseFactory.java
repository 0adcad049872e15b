package com.fenritra.drugs.interactions.di;

import I4.b_2;

import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionUseCase;

import x9.c_2;

/**
 * Depends on the module only. Each get() returns a fresh call to
 * provideGetUserSelectedInteractionUseCase, typed as GetSelectedInteractionUseCase.
 */
public final class InteractionsUseCaseModule_ProvideGetUserSelectedInteractionUseCaseFactory implements c_2<GetSelectedInteractionUseCase> {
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
    // Nothing is cached here, so repeated get() calls yield whatever the module returns each time.
    GetSelectedInteractionUseCase useCase = instance.provideGetUserSelectedInteractionUseCase();
    b_2.g(useCase);
    return useCase;
  }
}
