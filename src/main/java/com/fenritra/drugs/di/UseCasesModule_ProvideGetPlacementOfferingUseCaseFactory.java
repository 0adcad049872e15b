/*
 * Dagger factory for GetPlacementOfferingUseCase. Each get asks the stored provider for a
 * PurchasingRepository, casts it from the raw type, and routes it through the static method, which
 * calls UseCasesModule and checks that the result is not null. create is the static route to the
 * constructor. The factory keeps no instance, so repeated gets yield distinct use cases.
 */
package com.fenritra.drugs.di;

import dagger.internal.Preconditions;

import com.fenritra.drugs.data.repository.PurchasingRepository;
import com.fenritra.drugs.useCases.GetPlacementOfferingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies GetPlacementOfferingUseCase from UseCasesModule on a PurchasingRepository. It takes the
 * same kind of dependency as the offerings factory but builds its own use case.
 */
public final class UseCasesModule_ProvideGetPlacementOfferingUseCaseFactory implements Factory {
  private final UseCasesModule module;

  /**
   * Untyped, so the cast in get is what enforces PurchasingRepository; a wrong type surfaces there
   * as a ClassCastException.
   */
  private final Provider purchasingRepositoryProvider;

  public UseCasesModule_ProvideGetPlacementOfferingUseCaseFactory(UseCasesModule module,
      Provider purchasingRepositoryProvider) {
    this.module = module;
    this.purchasingRepositoryProvider = purchasingRepositoryProvider;
  }

  @Override
  public GetPlacementOfferingUseCase get() {
    // The repository is fetched again on every get, so the provider's own scope decides whether
    // separate use cases share it.
    return provideGetPlacementOfferingUseCase(module, (PurchasingRepository) purchasingRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetPlacementOfferingUseCaseFactory create(
      UseCasesModule module,
      Provider purchasingRepositoryProvider) {
    return new UseCasesModule_ProvideGetPlacementOfferingUseCaseFactory(module, purchasingRepositoryProvider);
  }

  /**
   * Static for callers that already hold the repository. The module is called anew each time and
   * nothing is kept.
   */
  public static GetPlacementOfferingUseCase provideGetPlacementOfferingUseCase(
      UseCasesModule instance, PurchasingRepository purchasingRepository) {
    GetPlacementOfferingUseCase useCase = instance.provideGetPlacementOfferingUseCase(purchasingRepository);
    // A null from the module ends in a NullPointerException here, not in the code that uses the
    // use case later.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
