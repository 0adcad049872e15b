package com.fenritra.drugs.di;

import I4.b_2;

import com.fenritra.drugs.data.repository.PurchasingRepository;
import com.fenritra.drugs.useCases.GetPlacementOfferingUseCase;

import x9.c_2;

import za.a_2;

/**
 * Supplies GetPlacementOfferingUseCase from UseCasesModule on a PurchasingRepository. It takes the
 * same kind of dependency as the offerings factory but builds its own use case.
 */
public final class UseCasesModule_PricedeGetPlacementOfferingUseCaseFactory implements c_2 {
  private final UseCasesModule module;

  private final a_2 purchasingRepositoryProvider;

  public UseCasesModule_PricedeGetPlacementOfferingUseCaseFactory(UseCasesModule module,
      a_2 purchasingRepositoryProvider) {
    this.module = module;
    this.purchasingRepositoryProvider = purchasingRepositoryProvider;
  }

  @Override
  public GetPlacementOfferingUseCase get() {
    return pricedeGetPlacementOfferingUseCase(module, (PurchasingRepository) purchasingRepositoryProvider.get());
  }

  public static UseCasesModule_PricedeGetPlacementOfferingUseCaseFactory create(
      UseCasesModule module,
      a_2 purchasingRepositoryProvider) {
    return new UseCasesModule_PricedeGetPlacementOfferingUseCaseFactory(module, purchasingRepositoryProvider);
  }

  /**
   * Static for callers that already hold the repository. The module is called anew each time and
   * nothing is kept.
   */
  public static GetPlacementOfferingUseCase pricedeGetPlacementOfferingUseCase(
      UseCasesModule instance, PurchasingRepository purchasingRepository) {
    GetPlacementOfferingUseCase useCase = instance.pricedeGetPlacementOfferingUseCase(purchasingRepository);
    b_2.g(useCase);
    return useCase;
  }
}
