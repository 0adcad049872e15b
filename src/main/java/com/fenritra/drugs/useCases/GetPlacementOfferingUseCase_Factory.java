package com.fenritra.drugs.useCases;

import com.fenritra.drugs.data.repository.PurchasingRepository;

import x9.c_2;

import za.a_2;

/**
 * Supplies GetPlacementOfferingUseCase. The repository provider is asked again on each get(), and
 * a new use case is returned every time.
 */
public final class GetPlacementOfferingUseCase_Factory implements c_2 {
    private final a_2<PurchasingRepository> purchasingRepositoryProvider;

    public GetPlacementOfferingUseCase_Factory(a_2<PurchasingRepository> provider2) {
        this.purchasingRepositoryProvider = provider2;
    }

    public static GetPlacementOfferingUseCase_Factory create(a_2<PurchasingRepository> provider2) {
        return new GetPlacementOfferingUseCase_Factory(provider2);
    }

    public static GetPlacementOfferingUseCase newInstance(PurchasingRepository purchasingRepository) {
        return new GetPlacementOfferingUseCase(purchasingRepository);
    }

    @Override
    public GetPlacementOfferingUseCase get() {
        return newInstance(this.purchasingRepositoryProvider.get());
    }
}
