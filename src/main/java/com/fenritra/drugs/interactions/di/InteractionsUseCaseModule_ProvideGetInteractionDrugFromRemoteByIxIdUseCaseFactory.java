/*
 * Builds a GetInteractionDrugFromRemoteByIxIdUseCase on request by handing an
 * InteractionsRepository, taken from an injected Provider, to InteractionsUseCaseModule. The
 * factory keeps the module and the provider. get() resolves the repository at call time and passes
 * both to the static provide method, which asks the module for the use case and checks that it is
 * not null. create() only wraps the constructor, so both ways of building the factory behave the
 * same.
 */
package com.fenritra.drugs.interactions.di;

import dagger.internal.Preconditions;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.GetInteractionDrugFromRemoteByIxIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractionsUseCaseModule_ProvideGetInteractionDrugFromRemoteByIxIdUseCaseFactory implements Factory<GetInteractionDrugFromRemoteByIxIdUseCase> {
  private final InteractionsUseCaseModule module;

  private final Provider<InteractionsRepository> interactionsRepositoryProvider;

  public InteractionsUseCaseModule_ProvideGetInteractionDrugFromRemoteByIxIdUseCaseFactory(
      InteractionsUseCaseModule module,
      Provider<InteractionsRepository> interactionsRepositoryProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  @Override
  public GetInteractionDrugFromRemoteByIxIdUseCase get() {
    // The repository is fetched here and not in the constructor. Each get() therefore asks the
    // provider again, and the factory can exist before the repository can be built.
    return provideGetInteractionDrugFromRemoteByIxIdUseCase(module, interactionsRepositoryProvider.get());
  }

  public static InteractionsUseCaseModule_ProvideGetInteractionDrugFromRemoteByIxIdUseCaseFactory create(
      InteractionsUseCaseModule module,
      Provider<InteractionsRepository> interactionsRepositoryProvider) {
    return new InteractionsUseCaseModule_ProvideGetInteractionDrugFromRemoteByIxIdUseCaseFactory(module, interactionsRepositoryProvider);
  }

  public static GetInteractionDrugFromRemoteByIxIdUseCase provideGetInteractionDrugFromRemoteByIxIdUseCase(
      InteractionsUseCaseModule instance, InteractionsRepository interactionsRepository) {
    // The object the module built is returned unchanged, after Preconditions.checkNotNullFromProvides has been given it.
    GetInteractionDrugFromRemoteByIxIdUseCase useCase = instance.provideGetInteractionDrugFromRemoteByIxIdUseCase(interactionsRepository);
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
