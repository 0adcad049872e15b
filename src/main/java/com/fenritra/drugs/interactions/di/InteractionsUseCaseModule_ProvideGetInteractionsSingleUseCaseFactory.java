package com.fenritra.drugs.interactions.di;

import I4.b_2;

import Za.C;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.GetInteractionsSingleUseCase;

import x9.c_2;

import za.a_2;

/**
 * Creates a GetInteractionsSingleUseCase per get() call from the module, the repository and
 * ioDispatcherProvider. Nothing is cached between calls.
 */
public final class InteractionsUseCaseModule_ProvideGetInteractionsSingleUseCaseFactory implements c_2<GetInteractionsSingleUseCase> {
  private final InteractionsUseCaseModule module;

  private final a_2<InteractionsRepository> interactionsRepositoryProvider;

  private final a_2<C> ioDispatcherProvider;

  public InteractionsUseCaseModule_ProvideGetInteractionsSingleUseCaseFactory(
      InteractionsUseCaseModule module,
      a_2<InteractionsRepository> interactionsRepositoryProvider,
      a_2<C> ioDispatcherProvider) {
    // Stored as given. Null arguments are accepted here and only break get() with a
    // NullPointerException.
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetInteractionsSingleUseCase get() {
    // Argument order fixes the lookup order: repository provider first, then ioDispatcherProvider.
    return provideGetInteractionsSingleUseCase(module, interactionsRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static InteractionsUseCaseModule_ProvideGetInteractionsSingleUseCaseFactory create(
      InteractionsUseCaseModule module,
      a_2<InteractionsRepository> interactionsRepositoryProvider,
      a_2<C> ioDispatcherProvider) {
    return new InteractionsUseCaseModule_ProvideGetInteractionsSingleUseCaseFactory(module, interactionsRepositoryProvider, ioDispatcherProvider);
  }

  public static GetInteractionsSingleUseCase provideGetInteractionsSingleUseCase(
      InteractionsUseCaseModule instance, InteractionsRepository interactionsRepository,
      C ioDispatcher) {
    GetInteractionsSingleUseCase useCase = instance.provideGetInteractionsSingleUseCase(interactionsRepository, ioDispatcher);
    b_2.g(useCase);
    return useCase;
  }
}
