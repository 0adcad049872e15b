package com.fenritra.drugs.interactions.di;

import I4.b_2;

import Za.C;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.GetInteractionResolverSuggestionsUseCase;

import x9.c_2;

import za.a_2;

/**
 * Creates a GetInteractionResolverSuggestionsUseCase on demand. Each get() asks both providers
 * again and calls the module again, so no result is reused by this factory.
 */
public final class InteractionsUseCaseModule_ProvideGetInteractionResolverSuggestionsUseCaseFactory implements c_2<GetInteractionResolverSuggestionsUseCase> {
  private final InteractionsUseCaseModule module;

  private final a_2<InteractionsRepository> interactionsRepositoryProvider;

  private final a_2<C> ioDispatcherProvider;

  public InteractionsUseCaseModule_ProvideGetInteractionResolverSuggestionsUseCaseFactory(
      InteractionsUseCaseModule module,
      a_2<InteractionsRepository> interactionsRepositoryProvider,
      a_2<C> ioDispatcherProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetInteractionResolverSuggestionsUseCase get() {
    // The repository is fetched before the dispatcher because arguments are evaluated left to
    // right. Keep that order if either provider has side effects.
    return provideGetInteractionResolverSuggestionsUseCase(module, interactionsRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static InteractionsUseCaseModule_ProvideGetInteractionResolverSuggestionsUseCaseFactory create(
      InteractionsUseCaseModule module,
      a_2<InteractionsRepository> interactionsRepositoryProvider,
      a_2<C> ioDispatcherProvider) {
    return new InteractionsUseCaseModule_ProvideGetInteractionResolverSuggestionsUseCaseFactory(module, interactionsRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Static, so callers holding a module and dependencies can build the use case without a factory.
   * get() goes through here too, so both paths pass the result to b_2.g.
   */
  public static GetInteractionResolverSuggestionsUseCase provideGetInteractionResolverSuggestionsUseCase(
      InteractionsUseCaseModule instance, InteractionsRepository interactionsRepository,
      C ioDispatcher) {
    GetInteractionResolverSuggestionsUseCase useCase = instance.provideGetInteractionResolverSuggestionsUseCase(interactionsRepository, ioDispatcher);
    b_2.g(useCase);
    return useCase;
  }
}
