package com.fenritra.drugs.interactions.di;

import I4.b_2;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.GetSavedActiveIngredientsUseCase;

import x9.c_2;

import za.a_2;

/**
 * Creates a GetSavedActiveIngredientsUseCase on each get() call. The repository is read from its
 * provider every time, so nothing is kept between calls.
 */
public final class InteractionsUseCaseModule_ProvideGetSavedActiveIngredientUseCaseFactory implements c_2<GetSavedActiveIngredientsUseCase> {
  private final InteractionsUseCaseModule module;

  private final a_2<InteractionsRepository> interactionsRepositoryProvider;

  public InteractionsUseCaseModule_ProvideGetSavedActiveIngredientUseCaseFactory(
      InteractionsUseCaseModule module,
      a_2<InteractionsRepository> interactionsRepositoryProvider) {
    // No null checks. A null module or provider only fails, with a NullPointerException, once
    // get() runs.
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  @Override
  public GetSavedActiveIngredientsUseCase get() {
    return provideGetSavedActiveIngredientUseCase(module, interactionsRepositoryProvider.get());
  }

  public static InteractionsUseCaseModule_ProvideGetSavedActiveIngredientUseCaseFactory create(
      InteractionsUseCaseModule module,
      a_2<InteractionsRepository> interactionsRepositoryProvider) {
    return new InteractionsUseCaseModule_ProvideGetSavedActiveIngredientUseCaseFactory(module, interactionsRepositoryProvider);
  }

  public static GetSavedActiveIngredientsUseCase provideGetSavedActiveIngredientUseCase(
      InteractionsUseCaseModule instance, InteractionsRepository interactionsRepository) {
    // The module's object is returned as the same reference after b_2.g has been given it.
    GetSavedActiveIngredientsUseCase useCase = instance.provideGetSavedActiveIngredientUseCase(interactionsRepository);
    b_2.g(useCase);
    return useCase;
  }
}
