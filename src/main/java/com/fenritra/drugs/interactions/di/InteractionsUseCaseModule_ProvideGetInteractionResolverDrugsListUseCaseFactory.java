/*
 * Supplies a GetInteractionResolverDrugsUseCase by passing an InteractionsRepository and a
 * CoroutineDispatcher, both taken from injected Providers, to InteractionsUseCaseModule. get()
 * resolves both dependencies on each call and forwards them to the static provide method. That
 * method calls the module and passes the result to Preconditions.checkNotNullFromProvides before
 * returning it. Nothing is built at construction, and create() just calls the constructor.
 */
package com.fenritra.drugs.interactions.di;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.GetInteractionResolverDrugsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractionsUseCaseModule_ProvideGetInteractionResolverDrugsListUseCaseFactory implements Factory<GetInteractionResolverDrugsUseCase> {
  private final InteractionsUseCaseModule module;

  private final Provider<InteractionsRepository> interactionsRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public InteractionsUseCaseModule_ProvideGetInteractionResolverDrugsListUseCaseFactory(
      InteractionsUseCaseModule module,
      Provider<InteractionsRepository> interactionsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetInteractionResolverDrugsUseCase get() {
    // Arguments are evaluated left to right, so the repository provider is asked before the
    // dispatcher provider. If either provider throws, the module is never called.
    return provideGetInteractionResolverDrugsListUseCase(module, interactionsRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static InteractionsUseCaseModule_ProvideGetInteractionResolverDrugsListUseCaseFactory create(
      InteractionsUseCaseModule module,
      Provider<InteractionsRepository> interactionsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new InteractionsUseCaseModule_ProvideGetInteractionResolverDrugsListUseCaseFactory(module, interactionsRepositoryProvider, ioDispatcherProvider);
  }

  public static GetInteractionResolverDrugsUseCase provideGetInteractionResolverDrugsListUseCase(
      InteractionsUseCaseModule instance, InteractionsRepository interactionsRepository,
      CoroutineDispatcher ioDispatcher) {
    GetInteractionResolverDrugsUseCase useCase = instance.provideGetInteractionResolverDrugsListUseCase(interactionsRepository, ioDispatcher);
    // A null from the module ends here with a NullPointerException from Dagger's check, so callers
    // of get() never receive null.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
