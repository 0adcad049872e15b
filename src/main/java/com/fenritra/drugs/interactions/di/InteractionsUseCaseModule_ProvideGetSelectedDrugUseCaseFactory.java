/*
 * Supplies GetSelectedDrugUseCase objects from InteractionsUseCaseModule's no-argument provide
 * method. get() forwards the stored module to the static provide method. That method also serves
 * callers that hold a module directly, and it checks the result for null.
 */
package com.fenritra.drugs.interactions.di;

import dagger.internal.Preconditions;

import com.fenritra.drugs.interactions.useCases.GetSelectedDrugUseCase;

import dagger.internal.Factory;

public final class InteractionsUseCaseModule_ProvideGetSelectedDrugUseCaseFactory implements Factory<GetSelectedDrugUseCase> {
  private final InteractionsUseCaseModule module;

  public InteractionsUseCaseModule_ProvideGetSelectedDrugUseCaseFactory(
      InteractionsUseCaseModule module) {
    this.module = module;
  }

  @Override
  public GetSelectedDrugUseCase get() {
    return provideGetSelectedDrugUseCase(module);
  }

  public static InteractionsUseCaseModule_ProvideGetSelectedDrugUseCaseFactory create(
      InteractionsUseCaseModule module) {
    return new InteractionsUseCaseModule_ProvideGetSelectedDrugUseCaseFactory(module);
  }

  public static GetSelectedDrugUseCase provideGetSelectedDrugUseCase(
      InteractionsUseCaseModule instance) {
    GetSelectedDrugUseCase useCase = instance.provideGetSelectedDrugUseCase();
    // A null from the module throws NullPointerException here rather than being returned.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
