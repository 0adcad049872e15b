/*
 * Fills a SettingsFragment's fields from six Providers. Five base-class dependencies go through
 * BaseFragment_MembersInjector's static helpers, and a purchasing repository is written into the
 * fragment's own field. create stores the providers once, and every injectMembers call fetches one
 * value from each provider and assigns it, base fields first.
 */
package com.fenritra.drugs.fragments;

import android.content.SharedPreferences;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.repository.DatabaseInfoRepository;
import com.fenritra.drugs.data.repository.PurchasingRepository;
import com.fenritra.drugs.utils.AnalyticsUtil;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector {
    /**
     * Providers are held unresolved until injection. Their declaration order does not match the
     * constructor's parameter order.
     */
    private final Provider databaseHelperWrapperProvider;
    private final Provider databaseInfoRepositoryProvider;
    private final Provider analyticsUtilProvider;
    private final Provider sharedPreferencesProvider;
    private final Provider purchasingRepositoryProvider;
    private final Provider configCatWrapperProvider;

    /**
     * The base-class providers come first, in the same order as the Icd10 and News injectors, with
     * the purchasing repository last. A swapped argument compiles but fails at a cast during
     * injection.
     */
    public SettingsFragment_MembersInjector(
            Provider databaseInfoRepositoryProvider,
            Provider sharedPreferencesProvider,
            Provider analyticsUtilProvider,
            Provider databaseHelperWrapperProvider,
            Provider configCatWrapperProvider,
            Provider purchasingRepositoryProvider) {
        this.databaseInfoRepositoryProvider = databaseInfoRepositoryProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.analyticsUtilProvider = analyticsUtilProvider;
        this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
        this.configCatWrapperProvider = configCatWrapperProvider;
        this.purchasingRepositoryProvider = purchasingRepositoryProvider;
    }

    /**
     * Static factory mirroring the constructor's argument order and returning the interface type.
     */
    public static MembersInjector create(
            Provider databaseInfoRepositoryProvider,
            Provider sharedPreferencesProvider,
            Provider analyticsUtilProvider,
            Provider databaseHelperWrapperProvider,
            Provider configCatWrapperProvider,
            Provider purchasingRepositoryProvider) {
        return new SettingsFragment_MembersInjector(databaseInfoRepositoryProvider, sharedPreferencesProvider, analyticsUtilProvider, databaseHelperWrapperProvider, configCatWrapperProvider, purchasingRepositoryProvider);
    }

    /**
     * Direct field write, usable alone to set the repository without a provider.
     */
    public static void injectPurchasingRepository(SettingsFragment instance, PurchasingRepository purchasingRepository) {
        instance.purchasingRepository = purchasingRepository;
    }

    /**
     * Untyped entry point; any argument that is not a SettingsFragment fails the cast.
     */
    public void injectMembers(Object instance) {
        injectMembers((SettingsFragment) instance);
    }

    /**
     * Each provider is queried once per call. The purchasing repository is set only after all five
     * base-class fields.
     */
    public void injectMembers(SettingsFragment instance) {
        BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, (DatabaseInfoRepository) this.databaseInfoRepositoryProvider.get());
        BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) this.sharedPreferencesProvider.get());
        BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) this.analyticsUtilProvider.get());
        BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) this.databaseHelperWrapperProvider.get());
        BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) this.configCatWrapperProvider.get());
        injectPurchasingRepository(instance, (PurchasingRepository) this.purchasingRepositoryProvider.get());
    }
}
