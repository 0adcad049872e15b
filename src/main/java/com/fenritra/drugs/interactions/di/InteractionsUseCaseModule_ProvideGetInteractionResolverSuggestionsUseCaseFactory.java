package com.fenritra.drugs.interactions.di;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.GetInteractionResolverSuggestionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a GetInteractionResolverSuggestionsUseCase on demand. Each get() asks both providers
 * again and calls the module again, so no result is reused by this factory.
 */
public final class InteractionsUseCaseModule_ProvideGetInteractionResolverSuggestionsUseCaseFactory implements Factory<GetInteractionResolverSuggestionsUseCase> {
  private final InteractionsUseCaseModule module;

  private final Provider<InteractionsRepository> interactionsRepositoryProvider;

  private final Provider<C> ioDispatcherProvider;

  public InteractionsUseCaseModule_ProvideGetInteractionResolverSuggestionsUseCaseFactory(
      InteractionsUseCaseModule module,
      Provider<InteractionsRepository> interactionsRepositoryProvider,
      Provider<C> ioDispatcherProvider) {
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
      Provider<InteractionsRepository> interactionsRepositoryProvider,
      Provider<C> ioDispatcherProvider) {
    return new InteractionsUseCaseModule_ProvideGetInteractionResolverSuggestionsUseCaseFactory(module, interactionsRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Static, so callers holding a module and dependencies can build the use case without a factory.
   * get() goes through here too, so both paths pass the result to Preconditions.checkNotNullFromProvides.
   */
  public static GetInteractionResolverSuggestionsUseCase provideGetInteractionResolverSuggestionsUseCase(
      InteractionsUseCaseModule instance, InteractionsRepository interactionsRepository,
      C ioDispatcher) {
    GetInteractionResolverSuggestionsUseCase useCase = instance.provideGetInteractionResolverSuggestionsUseCase(interactionsRepository, ioDispatcher);
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
