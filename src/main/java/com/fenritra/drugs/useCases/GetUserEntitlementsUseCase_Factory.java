package com.fenritra.drugs.useCases;

import android.content.SharedPreferences;

import x9.c_2;

import za.a_2;

/**
 * Supplies GetUserEntitlementsUseCase backed by SharedPreferences. Each get() reads the provider
 * anew and constructs a fresh use case.
 */
public final class GetUserEntitlementsUseCase_Factory implements c_2 {
    private final a_2<SharedPreferences> sharedPreferencesProvider;

    public GetUserEntitlementsUseCase_Factory(a_2<SharedPreferences> provider2) {
        this.sharedPreferencesProvider = provider2;
    }

    public static GetUserEntitlementsUseCase_Factory create(a_2<SharedPreferences> provider2) {
        return new GetUserEntitlementsUseCase_Factory(provider2);
    }

    public static GetUserEntitlementsUseCase newInstance(SharedPreferences sharedPreferences) {
        return new GetUserEntitlementsUseCase(sharedPreferences);
    }

    @Override
    public GetUserEntitlementsUseCase get() {
        return newInstance(this.sharedPreferencesProvider.get());
    }
}
