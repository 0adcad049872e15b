package com.fenritra.drugs.interactions.di;

import I4.b_2;

import com.fenritra.drugs.interactions.useCases.GetSelectedDrugUseCase;

import x9.c_2;

/**
 * Depends on the module only. Each get() asks it again for a GetSelectedDrugUseCase and keeps
 * nothing.
 */
public final class InteractionsUseCaseModule_ProvideGetSelectedDrugUseCaseFactory implements c_2<GetSelectedDrugUseCase> {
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
    // The provide method takes no arguments, so only the module reference decides the result.
    GetSelectedDrugUseCase useCase = instance.provideGetSelectedDrugUseCase();
    b_2.g(useCase);
    return useCase;
  }
}
