/*
 * Fills the injectable fields of an Icd10Fragment from six javax.inject Providers. Dagger calls
 * create once with the providers, then calls injectMembers on each fragment instance. Five values
 * go through BaseFragment_MembersInjector's static helpers, so they land in base-class fields, and
 * the top-bar manager is written directly into Icd10Fragment. Every injectMembers call makes one
 * get() on each provider.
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

public final class Icd10Fragment_MembersInjector implements MembersInjector {
    /**
     * Each field holds a provider rather than a value, so nothing is resolved until injectMembers
     * runs. The order of these declarations differs from the constructor's parameter order, and
     * only the parameter order matters to callers.
     */
    private final Provider databaseHelperWrapperProvider;
    private final Provider databaseInfoRepositoryProvider;
    private final Provider analyticsUtilProvider;
    private final Provider sharedPreferencesProvider;
    private final Provider topBarIconManagerProvider;
    private final Provider configCatWrapperProvider;

    /**
     * The base-class dependencies come first (repository, preferences, analytics, database helper,
     * flag wrapper) and the subclass's own dependency comes last. Because every parameter is a raw
     * Provider, swapping two arguments still compiles but throws a ClassCastException at the
     * matching cast in injectMembers.
     */
    public Icd10Fragment_MembersInjector(
            Provider databaseInfoRepositoryProvider,
            Provider sharedPreferencesProvider,
            Provider analyticsUtilProvider,
            Provider databaseHelperWrapperProvider,
            Provider configCatWrapperProvider,
            Provider topBarIconManagerProvider) {
        this.databaseInfoRepositoryProvider = databaseInfoRepositoryProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.analyticsUtilProvider = analyticsUtilProvider;
        this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
        this.configCatWrapperProvider = configCatWrapperProvider;
        this.topBarIconManagerProvider = topBarIconManagerProvider;
    }

    /**
     * Static factory with the same argument order as the constructor. It returns the
     * MembersInjector interface, so callers never depend on the concrete class.
     */
    public static MembersInjector create(
            Provider databaseInfoRepositoryProvider,
            Provider sharedPreferencesProvider,
            Provider analyticsUtilProvider,
            Provider databaseHelperWrapperProvider,
            Provider configCatWrapperProvider,
            Provider topBarIconManagerProvider) {
        return new Icd10Fragment_MembersInjector(databaseInfoRepositoryProvider, sharedPreferencesProvider, analyticsUtilProvider, databaseHelperWrapperProvider, configCatWrapperProvider, topBarIconManagerProvider);
    }

    /**
     * Writes the field directly, so Icd10Fragment's topBarIconManager must be non-private and in
     * this package. It can also be called alone to set the value without a provider.
     */
    public static void injectTopBarIconManager(Icd10Fragment instance, TopBarIconManager topBarIconManager) {
        instance.topBarIconManager = topBarIconManager;
    }

    /**
     * Bridges the untyped interface method to the typed overload below. Any argument that is not
     * an Icd10Fragment fails the cast.
     */
    public void injectMembers(Object instance) {
        injectMembers((Icd10Fragment) instance);
    }

    /**
     * Base-class fields are set before the subclass field. Each provider's result is cast to the
     * expected type here, so a wrongly wired provider fails at this point.
     */
    public void injectMembers(Icd10Fragment instance) {
        BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, (DatabaseInfoRepository) this.databaseInfoRepositoryProvider.get());
        BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) this.sharedPreferencesProvider.get());
        BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) this.analyticsUtilProvider.get());
        BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) this.databaseHelperWrapperProvider.get());
        BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) this.configCatWrapperProvider.get());
        injectTopBarIconManager(instance, (TopBarIconManager) this.topBarIconManagerProvider.get());
    }
}
