/*
 * Sets five dependency fields on a BaseFragment from javax.inject Providers and implements
 * Dagger's MembersInjector. Each provider's get is called once per injectMembers call. Whether a
 * fragment receives a shared or a fresh object therefore depends on how each provider is scoped.
 * The static inject setters are public, and the CmeFragment and DrugsFragment injectors call them
 * for the fields those fragments inherit instead of repeating the assignments.
 */
package com.fenritra.drugs.fragments;

import android.content.SharedPreferences;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.repository.DatabaseInfoRepository;
import com.fenritra.drugs.utils.AnalyticsUtil;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector {
    private final Provider analyticsUtilProvider;
    private final Provider configCatWrapperProvider;
    private final Provider databaseHelperWrapperProvider;
    private final Provider databaseInfoRepositoryProvider;
    private final Provider sharedPreferencesProvider;

    /**
     * The parameter order differs from the field declaration order. Every argument is a raw
     * Provider, so swapping two of them still compiles and only fails later as a
     * ClassCastException inside injectMembers. Callers must keep this order: repository,
     * preferences, analytics, database helper, config.
     */
    public BaseFragment_MembersInjector(Provider databaseInfoRepositoryProvider, Provider sharedPreferencesProvider, Provider analyticsUtilProvider, Provider databaseHelperWrapperProvider, Provider configCatWrapperProvider) {
        this.databaseInfoRepositoryProvider = databaseInfoRepositoryProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.analyticsUtilProvider = analyticsUtilProvider;
        this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
        this.configCatWrapperProvider = configCatWrapperProvider;
    }

    public static MembersInjector create(Provider databaseInfoRepositoryProvider, Provider sharedPreferencesProvider, Provider analyticsUtilProvider, Provider databaseHelperWrapperProvider, Provider configCatWrapperProvider) {
        return new BaseFragment_MembersInjector(databaseInfoRepositoryProvider, sharedPreferencesProvider, analyticsUtilProvider, databaseHelperWrapperProvider, configCatWrapperProvider);
    }

    /**
     * Assigns the fragment's field directly, so that field must be visible from this package. No
     * null check is made, so a provider that returns null leaves the field null.
     */
    public static void injectAnalyticsUtil(BaseFragment baseFragment, AnalyticsUtil analyticsUtil) {
        baseFragment.analyticsUtil = analyticsUtil;
    }

    public static void injectConfigCatWrapper(BaseFragment baseFragment, ConfigCatWrapper configCatWrapper) {
        baseFragment.configCatWrapper = configCatWrapper;
    }

    public static void injectDatabaseHelperWrapper(BaseFragment baseFragment, DatabaseHelperWrapper databaseHelperWrapper) {
        baseFragment.databaseHelperWrapper = databaseHelperWrapper;
    }

    public static void injectDatabaseInfoRepository(BaseFragment baseFragment, DatabaseInfoRepository databaseInfoRepository) {
        baseFragment.databaseInfoRepository = databaseInfoRepository;
    }

    public static void injectSharedPreferences(BaseFragment baseFragment, SharedPreferences sharedPreferences) {
        baseFragment.sharedPreferences = sharedPreferences;
    }

    /**
     * This is the bridge for the raw MembersInjector interface. Any argument that is not a
     * BaseFragment throws ClassCastException at the cast.
     */
    public void injectMembers(Object instance) {
        injectMembers((BaseFragment) instance);
    }

    /**
     * Fields are set in the constructor's provider order. If one provider's get throws, the fields
     * before it are already set and the ones after it are never touched.
     */
    public void injectMembers(BaseFragment baseFragment) {
        injectDatabaseInfoRepository(baseFragment, (DatabaseInfoRepository) this.databaseInfoRepositoryProvider.get());
        injectSharedPreferences(baseFragment, (SharedPreferences) this.sharedPreferencesProvider.get());
        injectAnalyticsUtil(baseFragment, (AnalyticsUtil) this.analyticsUtilProvider.get());
        injectDatabaseHelperWrapper(baseFragment, (DatabaseHelperWrapper) this.databaseHelperWrapperProvider.get());
        injectConfigCatWrapper(baseFragment, (ConfigCatWrapper) this.configCatWrapperProvider.get());
    }
}
