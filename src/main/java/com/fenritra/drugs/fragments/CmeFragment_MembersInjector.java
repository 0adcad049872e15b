/*
 * Injects a CmeFragment. The five fields it inherits from BaseFragment are set through
 * BaseFragment_MembersInjector's static setters, and then its own topBarIconManager field is set.
 * This class keeps its own providers and needs only the static methods of
 * BaseFragment_MembersInjector, never an instance of it.
 */
package com.fenritra.drugs.fragments;

import android.content.SharedPreferences;

import com.fenritra.drugs.app.TopBarIconManager;
import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.repository.DatabaseInfoRepository;
import com.fenritra.drugs.utils.AnalyticsUtil;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CmeFragment_MembersInjector implements MembersInjector {
    private final Provider analyticsUtilProvider;
    private final Provider configCatWrapperProvider;
    private final Provider databaseHelperWrapperProvider;
    private final Provider databaseInfoRepositoryProvider;
    private final Provider sharedPreferencesProvider;
    private final Provider topBarIconManagerProvider;

    /**
     * The first five providers follow BaseFragment_MembersInjector's order, and the
     * TopBarIconManager provider is added last. Because all are raw Provider, a misplaced argument
     * only shows up as a ClassCastException during injection.
     */
    public CmeFragment_MembersInjector(Provider databaseInfoRepositoryProvider, Provider sharedPreferencesProvider, Provider analyticsUtilProvider, Provider databaseHelperWrapperProvider, Provider configCatWrapperProvider, Provider topBarIconManagerProvider) {
        this.databaseInfoRepositoryProvider = databaseInfoRepositoryProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.analyticsUtilProvider = analyticsUtilProvider;
        this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
        this.configCatWrapperProvider = configCatWrapperProvider;
        this.topBarIconManagerProvider = topBarIconManagerProvider;
    }

    public static MembersInjector create(Provider databaseInfoRepositoryProvider, Provider sharedPreferencesProvider, Provider analyticsUtilProvider, Provider databaseHelperWrapperProvider, Provider configCatWrapperProvider, Provider topBarIconManagerProvider) {
        return new CmeFragment_MembersInjector(databaseInfoRepositoryProvider, sharedPreferencesProvider, analyticsUtilProvider, databaseHelperWrapperProvider, configCatWrapperProvider, topBarIconManagerProvider);
    }

    /**
     * Stores whatever the provider returned, including null, without any check.
     */
    public static void injectTopBarIconManager(CmeFragment cmeFragment, TopBarIconManager topBarIconManager) {
        cmeFragment.topBarIconManager = topBarIconManager;
    }

    /**
     * This is the raw-interface entry point. A non-CmeFragment argument throws ClassCastException
     * at the cast.
     */
    public void injectMembers(Object instance) {
        injectMembers((CmeFragment) instance);
    }

    /**
     * The inherited fields are filled first and topBarIconManager last. If any provider throws,
     * only the fields before it have been set.
     */
    public void injectMembers(CmeFragment cmeFragment) {
        BaseFragment_MembersInjector.injectDatabaseInfoRepository(cmeFragment, (DatabaseInfoRepository) this.databaseInfoRepositoryProvider.get());
        BaseFragment_MembersInjector.injectSharedPreferences(cmeFragment, (SharedPreferences) this.sharedPreferencesProvider.get());
        BaseFragment_MembersInjector.injectAnalyticsUtil(cmeFragment, (AnalyticsUtil) this.analyticsUtilProvider.get());
        BaseFragment_MembersInjector.injectDatabaseHelperWrapper(cmeFragment, (DatabaseHelperWrapper) this.databaseHelperWrapperProvider.get());
        BaseFragment_MembersInjector.injectConfigCatWrapper(cmeFragment, (ConfigCatWrapper) this.configCatWrapperProvider.get());
        injectTopBarIconManager(cmeFragment, (TopBarIconManager) this.topBarIconManagerProvider.get());
    }
}
