/*
 * Supplies GetUserEntitlementsUseCase objects to Dagger from a SharedPreferences provider.
 * create() wraps the provider, and get() reads it and passes the preferences to newInstance, which
 * builds a new use case on every call.
 */
package com.fenritra.drugs.useCases;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserEntitlementsUseCase_Factory implements Factory {
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public GetUserEntitlementsUseCase_Factory(Provider<SharedPreferences> provider2) {
        this.sharedPreferencesProvider = provider2;
    }

    public static GetUserEntitlementsUseCase_Factory create(Provider<SharedPreferences> provider2) {
        return new GetUserEntitlementsUseCase_Factory(provider2);
    }

    public static GetUserEntitlementsUseCase newInstance(SharedPreferences sharedPreferences) {
        return new GetUserEntitlementsUseCase(sharedPreferences);
    }

    @Override
    public GetUserEntitlementsUseCase get() {
        // The provider is queried on each call, so the preferences object's lifetime follows the
        // provider's scope.
        return newInstance(this.sharedPreferencesProvider.get());
    }
}
