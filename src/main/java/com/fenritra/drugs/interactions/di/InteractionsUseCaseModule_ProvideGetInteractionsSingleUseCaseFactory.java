/*
 * Supplies GetInteractionsSingleUseCase objects by calling InteractionsUseCaseModule with an
 * InteractionsRepository and a CoroutineDispatcher. get() pulls both from their Providers at call
 * time and hands them, with the stored module, to the static provide method. That method rejects a
 * null result through Preconditions.checkNotNullFromProvides. create() and the public constructor
 * build identical factories.
 */
package com.fenritra.drugs.interactions.di;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.GetInteractionsSingleUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractionsUseCaseModule_ProvideGetInteractionsSingleUseCaseFactory implements Factory<GetInteractionsSingleUseCase> {
  private final InteractionsUseCaseModule module;

  private final Provider<InteractionsRepository> interactionsRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public InteractionsUseCaseModule_ProvideGetInteractionsSingleUseCaseFactory(
      InteractionsUseCaseModule module,
      Provider<InteractionsRepository> interactionsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetInteractionsSingleUseCase get() {
    // The factory caches nothing, so every get() goes back to the module. Whether that yields a
    // new use case each time depends on the module's provide method.
    return provideGetInteractionsSingleUseCase(module, interactionsRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static InteractionsUseCaseModule_ProvideGetInteractionsSingleUseCaseFactory create(
      InteractionsUseCaseModule module,
      Provider<InteractionsRepository> interactionsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new InteractionsUseCaseModule_ProvideGetInteractionsSingleUseCaseFactory(module, interactionsRepositoryProvider, ioDispatcherProvider);
  }

  public static GetInteractionsSingleUseCase provideGetInteractionsSingleUseCase(
      InteractionsUseCaseModule instance, InteractionsRepository interactionsRepository,
      CoroutineDispatcher ioDispatcher) {
    GetInteractionsSingleUseCase useCase = instance.provideGetInteractionsSingleUseCase(interactionsRepository, ioDispatcher);
    // A null from the module throws NullPointerException here instead of being returned.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
