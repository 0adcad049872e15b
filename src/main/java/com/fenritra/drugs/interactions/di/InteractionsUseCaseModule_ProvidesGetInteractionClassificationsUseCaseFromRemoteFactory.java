/*
 * Provides a GetInteractionsLegendUseCase to Dagger via the module method
 * providesGetInteractionClassificationsUseCaseFromRemote, which takes an InteractionsRepository.
 * get() resolves the repository from the stored Provider and passes it, with the module, to the
 * static method of the same name. That method calls the module and null-checks the use case before
 * returning it.
 */
package com.fenritra.drugs.interactions.di;

import dagger.internal.Preconditions;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.GetInteractionsLegendUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractionsUseCaseModule_ProvidesGetInteractionClassificationsUseCaseFromRemoteFactory implements Factory {
  private final InteractionsUseCaseModule module;

  private final Provider interactionsRepositoryProvider;

  public InteractionsUseCaseModule_ProvidesGetInteractionClassificationsUseCaseFromRemoteFactory(
      InteractionsUseCaseModule module,
      Provider interactionsRepositoryProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  @Override
  public GetInteractionsLegendUseCase get() {
    return providesGetInteractionClassificationsUseCaseFromRemote(module, (InteractionsRepository) interactionsRepositoryProvider.get());
  }

  public static InteractionsUseCaseModule_ProvidesGetInteractionClassificationsUseCaseFromRemoteFactory create(
      InteractionsUseCaseModule module,
      Provider interactionsRepositoryProvider) {
    return new InteractionsUseCaseModule_ProvidesGetInteractionClassificationsUseCaseFromRemoteFactory(module, interactionsRepositoryProvider);
  }

  /**
   * Usable without an instance of this factory. Given a module and an already resolved repository,
   * it performs the same build and null check as get().
   */
  public static GetInteractionsLegendUseCase providesGetInteractionClassificationsUseCaseFromRemote(
      InteractionsUseCaseModule instance, InteractionsRepository interactionsRepository) {
    GetInteractionsLegendUseCase useCase = instance.providesGetInteractionClassificationsUseCaseFromRemote(interactionsRepository);
    // rejects a null result from the module
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
