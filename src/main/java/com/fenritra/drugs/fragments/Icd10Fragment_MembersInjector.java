package com.fenritra.drugs.fragments;

import android.content.SharedPreferences;

import com.fenritra.drugs.app.TopBarIconManager;
import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.repository.DatabaseInfoRepository;
import com.fenritra.drugs.utils.AnalyticsUtil;

/**
 * Injects the fields of Icd10Fragment: first the five members set through
 * BaseFragment_MembersInjector, then topBarIconManager. Every injectMembers call makes one get()
 * call on each field.
 */
public final class Icd10Fragment_MembersInjector implements m9.a_2 {
    private final za.a_2 databaseHelperWrapperProvider;
    private final za.a_2 databaseInfoRepositoryProvider;
    private final za.a_2 analyticsUtilProvider;
    private final za.a_2 sharedPreferencesProvider;
    private final za.a_2 topBarIconManagerProvider;
    private final za.a_2 configCatWrapperProvider;

    /**
     * The parameter order differs from the field declaration order. All six share one type, so a
     * swapped argument still compiles and injects the wrong object. Keep create() in step with
     * this list.
     */
    public Icd10Fragment_MembersInjector(
            za.a_2 databaseInfoRepositoryProvider,
            za.a_2 sharedPreferencesProvider,
            za.a_2 analyticsUtilProvider,
            za.a_2 databaseHelperWrapperProvider,
            za.a_2 configCatWrapperProvider,
            za.a_2 topBarIconManagerProvider) {
        this.databaseInfoRepositoryProvider = databaseInfoRepositoryProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.analyticsUtilProvider = analyticsUtilProvider;
        this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
        this.configCatWrapperProvider = configCatWrapperProvider;
        this.topBarIconManagerProvider = topBarIconManagerProvider;
    }

    public static m9.a_2 create(
            za.a_2 databaseInfoRepositoryProvider,
            za.a_2 sharedPreferencesProvider,
            za.a_2 analyticsUtilProvider,
            za.a_2 databaseHelperWrapperProvider,
            za.a_2 configCatWrapperProvider,
            za.a_2 topBarIconManagerProvider) {
        return new Icd10Fragment_MembersInjector(databaseInfoRepositoryProvider, sharedPreferencesProvider, analyticsUtilProvider, databaseHelperWrapperProvider, configCatWrapperProvider, topBarIconManagerProvider);
    }

    /**
     * This is static so a single field can be set without an injector instance.
     */
    public static void injectTopBarIconManager(Icd10Fragment instance, TopBarIconManager topBarIconManager) {
        instance.topBarIconManager = topBarIconManager;
    }

    /**
     * Throws ClassCastException for anything that is not an Icd10Fragment.
     */
    public void injectMembers(Object instance) {
        injectMembers((Icd10Fragment) instance);
    }

    public void injectMembers(Icd10Fragment instance) {
        // Base-class members are set first, then the one field declared on Icd10Fragment.
        BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, (DatabaseInfoRepository) this.databaseInfoRepositoryProvider.get());
        BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) this.sharedPreferencesProvider.get());
        BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) this.analyticsUtilProvider.get());
        BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) this.databaseHelperWrapperProvider.get());
        BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) this.configCatWrapperProvider.get());
        injectTopBarIconManager(instance, (TopBarIconManager) this.topBarIconManagerProvider.get());
    }
}
