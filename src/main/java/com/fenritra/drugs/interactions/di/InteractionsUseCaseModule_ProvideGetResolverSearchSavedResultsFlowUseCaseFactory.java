/*
 * Supplies GetResolverSearchSavedResultsFlowUseCase objects from InteractionsUseCaseModule, which
 * needs no other dependency for this type. get() passes the stored module to the static provide
 * method. That method calls the module's no-argument provide method and checks the result for
 * null.
 */
package com.fenritra.drugs.interactions.di;

import dagger.internal.Preconditions;

import com.fenritra.drugs.interactions.useCases.GetResolverSearchSavedResultsFlowUseCase;

import dagger.internal.Factory;

public final class InteractionsUseCaseModule_ProvideGetResolverSearchSavedResultsFlowUseCaseFactory implements Factory<GetResolverSearchSavedResultsFlowUseCase> {
  private final InteractionsUseCaseModule module;

  public InteractionsUseCaseModule_ProvideGetResolverSearchSavedResultsFlowUseCaseFactory(
      InteractionsUseCaseModule module) {
    this.module = module;
  }

  @Override
  public GetResolverSearchSavedResultsFlowUseCase get() {
    return provideGetResolverSearchSavedResultsFlowUseCase(module);
  }

  public static InteractionsUseCaseModule_ProvideGetResolverSearchSavedResultsFlowUseCaseFactory create(
      InteractionsUseCaseModule module) {
    return new InteractionsUseCaseModule_ProvideGetResolverSearchSavedResultsFlowUseCaseFactory(module);
  }

  public static GetResolverSearchSavedResultsFlowUseCase provideGetResolverSearchSavedResultsFlowUseCase(
      InteractionsUseCaseModule instance) {
    GetResolverSearchSavedResultsFlowUseCase useCase = instance.provideGetResolverSearchSavedResultsFlowUseCase();
    // A null result ends in a NullPointerException from Dagger's check, so get() never returns
    // null.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
