package com.fenritra.drugs.useCases;

import com.fenritra.drugs.data.repository.PurchasingRepository;

import x9.c_2;

import za.a_2;

/**
 * Supplies GetOfferingsUseCase from a purchasing repository provider. No instance is kept, so
 * every get() constructs a new use case.
 */
public final class GetOfferingsUseCase_Factory implements c_2 {
    private final a_2<PurchasingRepository> purchasingRepositoryProvider;

    public GetOfferingsUseCase_Factory(a_2<PurchasingRepository> provider2) {
        this.purchasingRepositoryProvider = provider2;
    }

    public static GetOfferingsUseCase_Factory create(a_2<PurchasingRepository> provider2) {
        return new GetOfferingsUseCase_Factory(provider2);
    }

    public static GetOfferingsUseCase newInstance(PurchasingRepository purchasingRepository) {
        return new GetOfferingsUseCase(purchasingRepository);
    }

    @Override
    public GetOfferingsUseCase get() {
        return newInstance(this.purchasingRepositoryProvider.get());
    }
}
