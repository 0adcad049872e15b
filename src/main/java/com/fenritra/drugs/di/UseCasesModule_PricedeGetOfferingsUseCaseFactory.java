package com.fenritra.drugs.di;

import I4.b_2;

import com.fenritra.drugs.data.repository.PurchasingRepository;
import com.fenritra.drugs.useCases.GetOfferingsUseCase;

import x9.c_2;

import za.a_2;

/**
 * Supplies GetOfferingsUseCase from UseCasesModule, built on a PurchasingRepository taken from its
 * provider.
 */
public final class UseCasesModule_PricedeGetOfferingsUseCaseFactory implements c_2 {
  private final UseCasesModule module;

  private final a_2 purchasingRepositoryProvider;

  public UseCasesModule_PricedeGetOfferingsUseCaseFactory(UseCasesModule module,
      a_2 purchasingRepositoryProvider) {
    this.module = module;
    this.purchasingRepositoryProvider = purchasingRepositoryProvider;
  }

  @Override
  public GetOfferingsUseCase get() {
    // The repository is read from the provider on every call. Each use case therefore gets
    // whatever instance that provider yields at that moment.
    return pricedeGetOfferingsUseCase(module, (PurchasingRepository) purchasingRepositoryProvider.get());
  }

  public static UseCasesModule_PricedeGetOfferingsUseCaseFactory create(UseCasesModule module,
      a_2 purchasingRepositoryProvider) {
    return new UseCasesModule_PricedeGetOfferingsUseCaseFactory(module, purchasingRepositoryProvider);
  }

  public static GetOfferingsUseCase pricedeGetOfferingsUseCase(UseCasesModule instance,
      PurchasingRepository purchasingRepository) {
    GetOfferingsUseCase useCase = instance.pricedeGetOfferingsUseCase(purchasingRepository);
    b_2.g(useCase);
    return useCase;
  }
}
