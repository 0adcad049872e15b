package com.fenritra.drugs.interactions.di;

import I4.b_2;

import Za.C;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.GetInteractionResolverDrugsUseCase;

import x9.c_2;

import za.a_2;

/**
 * Creates a new GetInteractionResolverDrugsUseCase per get() call from the module, the repository
 * provider and ioDispatcherProvider. This factory keeps no instance.
 */
public final class InteractionsUseCaseModule_ProvideGetInteractionResolverDrugsListUseCaseFactory implements c_2<GetInteractionResolverDrugsUseCase> {
  private final InteractionsUseCaseModule module;

  private final a_2<InteractionsRepository> interactionsRepositoryProvider;

  private final a_2<C> ioDispatcherProvider;

  public InteractionsUseCaseModule_ProvideGetInteractionResolverDrugsListUseCaseFactory(
      InteractionsUseCaseModule module,
      a_2<InteractionsRepository> interactionsRepositoryProvider,
      a_2<C> ioDispatcherProvider) {
    // Nothing is checked for null here. A missing dependency surfaces as a NullPointerException on
    // the first get().
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetInteractionResolverDrugsUseCase get() {
    // Java evaluates arguments left to right, so the repository provider is always queried before
    // ioDispatcherProvider on every call.
    return provideGetInteractionResolverDrugsListUseCase(module, interactionsRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static InteractionsUseCaseModule_ProvideGetInteractionResolverDrugsListUseCaseFactory create(
      InteractionsUseCaseModule module,
      a_2<InteractionsRepository> interactionsRepositoryProvider,
      a_2<C> ioDispatcherProvider) {
    return new InteractionsUseCaseModule_ProvideGetInteractionResolverDrugsListUseCaseFactory(module, interactionsRepositoryProvider, ioDispatcherProvider);
  }

  public static GetInteractionResolverDrugsUseCase provideGetInteractionResolverDrugsListUseCase(
      InteractionsUseCaseModule instance, InteractionsRepository interactionsRepository,
      C ioDispatcher) {
    GetInteractionResolverDrugsUseCase useCase = instance.provideGetInteractionResolverDrugsListUseCase(interactionsRepository, ioDispatcher);
    b_2.g(useCase);
    return useCase;
  }
}
