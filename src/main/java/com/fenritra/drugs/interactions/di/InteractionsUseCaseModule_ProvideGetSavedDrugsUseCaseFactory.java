/*
 * Builds GetSavedDrugsUseCase objects for Dagger by forwarding an InteractionsRepository from a
 * Provider to InteractionsUseCaseModule. The constructor and create() only store the module and
 * the provider. get() resolves the repository and delegates to the static provide method, which
 * obtains the use case from the module and checks that it is not null.
 */
package com.fenritra.drugs.interactions.di;

import dagger.internal.Preconditions;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.GetSavedDrugsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractionsUseCaseModule_ProvideGetSavedDrugsUseCaseFactory implements Factory<GetSavedDrugsUseCase> {
  private final InteractionsUseCaseModule module;

  private final Provider<InteractionsRepository> interactionsRepositoryProvider;

  public InteractionsUseCaseModule_ProvideGetSavedDrugsUseCaseFactory(
      InteractionsUseCaseModule module,
      Provider<InteractionsRepository> interactionsRepositoryProvider) {
    // No null checks are made here; a null module surfaces only when get() runs.
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  @Override
  public GetSavedDrugsUseCase get() {
    // The repository is requested from its provider on each call, after the factory exists.
    // Building the factory therefore does not depend on the repository being buildable.
    return provideGetSavedDrugsUseCase(module, interactionsRepositoryProvider.get());
  }

  public static InteractionsUseCaseModule_ProvideGetSavedDrugsUseCaseFactory create(
      InteractionsUseCaseModule module,
      Provider<InteractionsRepository> interactionsRepositoryProvider) {
    return new InteractionsUseCaseModule_ProvideGetSavedDrugsUseCaseFactory(module, interactionsRepositoryProvider);
  }

  /**
   * get() also goes through this static method, so every instance passes through Preconditions.checkNotNullFromProvides before
   * being returned.
   */
  public static GetSavedDrugsUseCase provideGetSavedDrugsUseCase(InteractionsUseCaseModule instance,
      InteractionsRepository interactionsRepository) {
    GetSavedDrugsUseCase useCase = instance.provideGetSavedDrugsUseCase(interactionsRepository);
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
