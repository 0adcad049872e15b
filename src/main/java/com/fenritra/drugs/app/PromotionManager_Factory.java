/*
 * Creates PromotionManager instances for the dependency graph. get() asks both providers for fresh
 * values on every call and passes them to newInstance. Callers that already hold the dependencies
 * can call newInstance directly. create builds the factory from the two providers.
 */
package com.fenritra.drugs.app;

import android.content.SharedPreferences;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new PromotionManager from what the two providers return at that moment.
 */
public final class PromotionManager_Factory implements Factory<PromotionManager> {
    /**
     * The providers are kept unresolved, so nothing is fetched until get() runs.
     */
    private final Provider<SharedPreferences> preferencesProvider;
    private final Provider<ConfigCatWrapper> configCatWrapperProvider;

    public PromotionManager_Factory(Provider<SharedPreferences> preferencesProvider,
                                    Provider<ConfigCatWrapper> configCatWrapperProvider) {
        this.preferencesProvider = preferencesProvider;
        this.configCatWrapperProvider = configCatWrapperProvider;
    }

    public static PromotionManager_Factory create(Provider<SharedPreferences> preferencesProvider,
                                                  Provider<ConfigCatWrapper> configCatWrapperProvider) {
        return new PromotionManager_Factory(preferencesProvider, configCatWrapperProvider);
    }

    /**
     * A plain constructor call with no caching, so each call gives a separate manager.
     */
    public static PromotionManager newInstance(SharedPreferences preferences, ConfigCatWrapper configCatWrapper) {
        return new PromotionManager(preferences, configCatWrapper);
    }

    @Override
    public PromotionManager get() {
        // The preferences provider is asked before the ConfigCat provider.
        return newInstance(preferencesProvider.get(), configCatWrapperProvider.get());
    }
}
