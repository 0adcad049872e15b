/*
 * Injects a DrugsFragment in two steps. First the five inherited BaseFragment fields are set
 * through BaseFragment_MembersInjector's static setters, then the newsTutorialManager field. Each
 * call to injectMembers asks every provider again, so scoping stays with the providers and not
 * with this class.
 */
package com.fenritra.drugs.fragments;

import android.content.SharedPreferences;

import com.fenritra.drugs.app.NewsTutorialManager;
import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.repository.DatabaseInfoRepository;
import com.fenritra.drugs.utils.AnalyticsUtil;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DrugsFragment_MembersInjector implements MembersInjector {
    private final Provider analyticsUtilProvider;
    private final Provider configCatWrapperProvider;
    private final Provider databaseHelperWrapperProvider;
    private final Provider databaseInfoRepositoryProvider;
    private final Provider newsTutorialManagerProvider;
    private final Provider sharedPreferencesProvider;

    /**
     * Same order as BaseFragment_MembersInjector, with the NewsTutorialManager provider added as
     * the sixth argument. A swapped raw Provider compiles but fails with ClassCastException when
     * the fragment is injected.
     */
    public DrugsFragment_MembersInjector(Provider databaseInfoRepositoryProvider, Provider sharedPreferencesProvider, Provider analyticsUtilProvider, Provider databaseHelperWrapperProvider, Provider configCatWrapperProvider, Provider newsTutorialManagerProvider) {
        this.databaseInfoRepositoryProvider = databaseInfoRepositoryProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.analyticsUtilProvider = analyticsUtilProvider;
        this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
        this.configCatWrapperProvider = configCatWrapperProvider;
        this.newsTutorialManagerProvider = newsTutorialManagerProvider;
    }

    public static MembersInjector create(Provider databaseInfoRepositoryProvider, Provider sharedPreferencesProvider, Provider analyticsUtilProvider, Provider databaseHelperWrapperProvider, Provider configCatWrapperProvider, Provider newsTutorialManagerProvider) {
        return new DrugsFragment_MembersInjector(databaseInfoRepositoryProvider, sharedPreferencesProvider, analyticsUtilProvider, databaseHelperWrapperProvider, configCatWrapperProvider, newsTutorialManagerProvider);
    }

    /**
     * Plain field assignment with no null check, so a null result from the provider is stored as
     * is.
     */
    public static void injectNewsTutorialManager(DrugsFragment drugsFragment, NewsTutorialManager newsTutorialManager) {
        drugsFragment.newsTutorialManager = newsTutorialManager;
    }

    /**
     * A non-DrugsFragment argument throws ClassCastException here, before any field is touched.
     */
    public void injectMembers(Object instance) {
        injectMembers((DrugsFragment) instance);
    }

    /**
     * newsTutorialManager is set only after all inherited fields succeed. An exception from an
     * earlier provider leaves it unset.
     */
    public void injectMembers(DrugsFragment drugsFragment) {
        BaseFragment_MembersInjector.injectDatabaseInfoRepository(drugsFragment, (DatabaseInfoRepository) this.databaseInfoRepositoryProvider.get());
        BaseFragment_MembersInjector.injectSharedPreferences(drugsFragment, (SharedPreferences) this.sharedPreferencesProvider.get());
        BaseFragment_MembersInjector.injectAnalyticsUtil(drugsFragment, (AnalyticsUtil) this.analyticsUtilProvider.get());
        BaseFragment_MembersInjector.injectDatabaseHelperWrapper(drugsFragment, (DatabaseHelperWrapper) this.databaseHelperWrapperProvider.get());
        BaseFragment_MembersInjector.injectConfigCatWrapper(drugsFragment, (ConfigCatWrapper) this.configCatWrapperProvider.get());
        injectNewsTutorialManager(drugsFragment, (NewsTutorialManager) this.newsTutorialManagerProvider.get());
    }
}
