/*
 * Dagger factory that builds a SubscriptionHandlingModelImpl from a UserRepository, a
 * PurchasingRepository and an EntitlementAccessModel. The factory keeps the three providers from
 * construction, and each get call asks every provider for a value and hands all three to the
 * constructor through newInstance, so whether instances are shared depends on the providers.
 */
package com.fenritra.drugs.data.model.impl;

import com.fenritra.drugs.data.model.EntitlementAccessModel;
import com.fenritra.drugs.data.repository.PurchasingRepository;
import com.fenritra.drugs.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionHandlingModelImpl_Factory implements Factory {
    private final Provider entitlementAccessModelProvider;
    private final Provider purchasingRepositoryProvider;
    private final Provider userRepositoryProvider;

    /**
     * Providers are positional: the first is the user repository, the second the purchasing
     * repository and the third the entitlement access model, whatever order the fields are
     * declared in.
     */
    public SubscriptionHandlingModelImpl_Factory(Provider provider2, Provider provider22, Provider provider23) {
        this.userRepositoryProvider = provider2;
        this.purchasingRepositoryProvider = provider22;
        this.entitlementAccessModelProvider = provider23;
    }

    public static SubscriptionHandlingModelImpl_Factory create(Provider provider2, Provider provider22, Provider provider23) {
        return new SubscriptionHandlingModelImpl_Factory(provider2, provider22, provider23);
    }

    public static SubscriptionHandlingModelImpl newInstance(UserRepository userRepository, PurchasingRepository purchasingRepository, EntitlementAccessModel entitlementAccessModel) {
        return new SubscriptionHandlingModelImpl(userRepository, purchasingRepository, entitlementAccessModel);
    }

    @Override // javax.inject.Provider, dagger.internal.Factory
    public SubscriptionHandlingModelImpl get() {
        return newInstance((UserRepository) this.userRepositoryProvider.get(), (PurchasingRepository) this.purchasingRepositoryProvider.get(), (EntitlementAccessModel) this.entitlementAccessModelProvider.get());
    }
}
