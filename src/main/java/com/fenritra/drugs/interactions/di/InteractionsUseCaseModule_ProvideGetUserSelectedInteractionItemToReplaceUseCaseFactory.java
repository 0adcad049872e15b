/*
 * Provides GetSelectedInteractionItemUseCase objects from InteractionsUseCaseModule, whose provide
 * method for this type takes no dependencies. get() hands the stored module to the static method.
 * That method calls the module and passes the result to Preconditions.checkNotNullFromProvides
 * before returning it.
 */
package com.fenritra.drugs.interactions.di;

import dagger.internal.Preconditions;

import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionItemUseCase;

import dagger.internal.Factory;

public final class InteractionsUseCaseModule_ProvideGetUserSelectedInteractionItemToReplaceUseCaseFactory implements Factory<GetSelectedInteractionItemUseCase> {
  private final InteractionsUseCaseModule module;

  public InteractionsUseCaseModule_ProvideGetUserSelectedInteractionItemToReplaceUseCaseFactory(
      InteractionsUseCaseModule module) {
    this.module = module;
  }

  @Override
  public GetSelectedInteractionItemUseCase get() {
    // Nothing is cached, so every call goes back to the module. Repeated calls return whatever the
    // module's method returns each time.
    return provideGetUserSelectedInteractionItemToReplaceUseCase(module);
  }

  public static InteractionsUseCaseModule_ProvideGetUserSelectedInteractionItemToReplaceUseCaseFactory create(
      InteractionsUseCaseModule module) {
    return new InteractionsUseCaseModule_ProvideGetUserSelectedInteractionItemToReplaceUseCaseFactory(module);
  }

  public static GetSelectedInteractionItemUseCase provideGetUserSelectedInteractionItemToReplaceUseCase(
      InteractionsUseCaseModule instance) {
    GetSelectedInteractionItemUseCase useCase = instance.provideGetUserSelectedInteractionItemToReplaceUseCase();
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
