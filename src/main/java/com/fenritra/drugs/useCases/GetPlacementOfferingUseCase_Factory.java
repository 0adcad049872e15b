/*
 * Supplies GetPlacementOfferingUseCase objects to Dagger from a PurchasingRepository provider.
 * create() wraps the provider, and get() reads it and hands the repository to newInstance, which
 * constructs a new use case on every call.
 */
package com.fenritra.drugs.useCases;

import com.fenritra.drugs.data.repository.PurchasingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPlacementOfferingUseCase_Factory implements Factory {
    private final Provider<PurchasingRepository> purchasingRepositoryProvider;

    public GetPlacementOfferingUseCase_Factory(Provider<PurchasingRepository> provider2) {
        this.purchasingRepositoryProvider = provider2;
    }

    public static GetPlacementOfferingUseCase_Factory create(Provider<PurchasingRepository> provider2) {
        return new GetPlacementOfferingUseCase_Factory(provider2);
    }

    public static GetPlacementOfferingUseCase newInstance(PurchasingRepository purchasingRepository) {
        return new GetPlacementOfferingUseCase(purchasingRepository);
    }

    @Override
    public GetPlacementOfferingUseCase get() {
        // The provider is queried on each call, so whether the repository is shared depends only
        // on the provider's scope.
        return newInstance(this.purchasingRepositoryProvider.get());
    }
}
