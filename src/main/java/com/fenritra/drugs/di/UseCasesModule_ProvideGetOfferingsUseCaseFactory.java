/*
 * Dagger factory for GetOfferingsUseCase. get pulls a PurchasingRepository from its provider and
 * passes it, with the module, to the static provide method, which calls UseCasesModule and rejects
 * a null result. The constructor and create only store the module and provider, and nothing is
 * cached, so every get builds a new use case.
 */
package com.fenritra.drugs.di;

import dagger.internal.Preconditions;

import com.fenritra.drugs.data.repository.PurchasingRepository;
import com.fenritra.drugs.useCases.GetOfferingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies GetOfferingsUseCase from UseCasesModule, built on a PurchasingRepository taken from its
 * provider.
 */
public final class UseCasesModule_ProvideGetOfferingsUseCaseFactory implements Factory {
  private final UseCasesModule module;

  /**
   * Raw Provider, so get returns an Object that has to be cast. A provider of another type fails
   * there with a ClassCastException.
   */
  private final Provider purchasingRepositoryProvider;

  public UseCasesModule_ProvideGetOfferingsUseCaseFactory(UseCasesModule module,
      Provider purchasingRepositoryProvider) {
    this.module = module;
    this.purchasingRepositoryProvider = purchasingRepositoryProvider;
  }

  @Override
  public GetOfferingsUseCase get() {
    // The repository is read from the provider on every call. Each use case therefore gets
    // whatever instance that provider yields at that moment.
    return provideGetOfferingsUseCase(module, (PurchasingRepository) purchasingRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetOfferingsUseCaseFactory create(UseCasesModule module,
      Provider purchasingRepositoryProvider) {
    return new UseCasesModule_ProvideGetOfferingsUseCaseFactory(module, purchasingRepositoryProvider);
  }

  public static GetOfferingsUseCase provideGetOfferingsUseCase(UseCasesModule instance,
      PurchasingRepository purchasingRepository) {
    GetOfferingsUseCase useCase = instance.provideGetOfferingsUseCase(purchasingRepository);
    // Throws a NullPointerException if the module method returned null, so no caller ever receives
    // a null use case.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
