/*
 * Dagger factory that builds a BottomSheetManager from an AnalyticsUtil and a ConfigCatWrapper.
 * The factory keeps both providers, and each get call pulls one value from each provider and
 * passes them to the constructor through newInstance, so whether instances are shared is decided
 * by the providers, not here.
 */
package com.fenritra.drugs.data.model.impl;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.utils.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BottomSheetManager_Factory implements Factory {
    private final Provider analyticsUtilProvider;
    private final Provider configCatWrapperProvider;

    /**
     * Providers are positional: the first is the AnalyticsUtil source and the second the
     * ConfigCatWrapper source.
     */
    public BottomSheetManager_Factory(Provider provider2, Provider provider22) {
        this.analyticsUtilProvider = provider2;
        this.configCatWrapperProvider = provider22;
    }

    public static BottomSheetManager_Factory create(Provider provider2, Provider provider22) {
        return new BottomSheetManager_Factory(provider2, provider22);
    }

    public static BottomSheetManager newInstance(AnalyticsUtil analyticsUtil, ConfigCatWrapper configCatWrapper) {
        return new BottomSheetManager(analyticsUtil, configCatWrapper);
    }

    @Override // javax.inject.Provider, dagger.internal.Factory
    public BottomSheetManager get() {
        return newInstance((AnalyticsUtil) this.analyticsUtilProvider.get(), (ConfigCatWrapper) this.configCatWrapperProvider.get());
    }
}
