/*
 * Supplies GetOfferingsUseCase objects to Dagger from a PurchasingRepository provider. create()
 * wraps the provider, and get() reads it and hands the repository to newInstance, which constructs
 * a new use case on every call.
 */
package com.fenritra.drugs.useCases;

import com.fenritra.drugs.data.repository.PurchasingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOfferingsUseCase_Factory implements Factory {
    private final Provider<PurchasingRepository> purchasingRepositoryProvider;

    public GetOfferingsUseCase_Factory(Provider<PurchasingRepository> provider2) {
        this.purchasingRepositoryProvider = provider2;
    }

    public static GetOfferingsUseCase_Factory create(Provider<PurchasingRepository> provider2) {
        return new GetOfferingsUseCase_Factory(provider2);
    }

    public static GetOfferingsUseCase newInstance(PurchasingRepository purchasingRepository) {
        return new GetOfferingsUseCase(purchasingRepository);
    }

    @Override
    public GetOfferingsUseCase get() {
        // The provider is queried on each call, so the repository's lifetime follows the
        // provider's scope.
        return newInstance(this.purchasingRepositoryProvider.get());
    }
}
