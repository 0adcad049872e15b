/*
 * Fills the injected fields of a ToolsTabFragment from eight providers. create or the constructor
 * stores the providers. injectMembers then calls get on each provider, in a fixed order: first the
 * five base-class fields through BaseFragment_MembersInjector, then the three ToolsTabFragment
 * fields through the static inject methods here. Whether each call returns a new or a shared
 * instance depends on how the provider was bound.
 */
package com.fenritra.drugs.fragments;

import android.content.SharedPreferences;

import com.fenritra.drugs.app.NewsTutorialManager;
import com.fenritra.drugs.app.ToolsManager;
import com.fenritra.drugs.app.TopBarIconManager;
import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.repository.DatabaseInfoRepository;
import com.fenritra.drugs.utils.AnalyticsUtil;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ToolsTabFragment_MembersInjector implements MembersInjector {
    private final Provider analyticsUtilProvider;
    private final Provider configCatWrapperProvider;
    private final Provider databaseHelperWrapperProvider;
    private final Provider databaseInfoRepositoryProvider;
    private final Provider sharedPreferencesProvider;
    private final Provider toolManagerProvider;
    private final Provider topBarIconManagerProvider;
    private final Provider newsTutorialManagerProvider;

    /**
     * The parameter order differs from the order the fields are declared in. Callers must pass the
     * providers in this parameter order, because all of them share the raw Provider type and a
     * swap would only fail at the casts in injectMembers.
     */
    public ToolsTabFragment_MembersInjector(Provider databaseInfoRepositoryProvider, Provider sharedPreferencesProvider, Provider analyticsUtilProvider, Provider databaseHelperWrapperProvider, Provider configCatWrapperProvider, Provider toolManagerProvider, Provider topBarIconManagerProvider, Provider newsTutorialManagerProvider) {
        this.databaseInfoRepositoryProvider = databaseInfoRepositoryProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.analyticsUtilProvider = analyticsUtilProvider;
        this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
        this.configCatWrapperProvider = configCatWrapperProvider;
        this.toolManagerProvider = toolManagerProvider;
        this.topBarIconManagerProvider = topBarIconManagerProvider;
        this.newsTutorialManagerProvider = newsTutorialManagerProvider;
    }

    /**
     * Builds the injector with the same argument order as the constructor.
     */
    public static MembersInjector create(Provider databaseInfoRepositoryProvider, Provider sharedPreferencesProvider, Provider analyticsUtilProvider, Provider databaseHelperWrapperProvider, Provider configCatWrapperProvider, Provider toolManagerProvider, Provider topBarIconManagerProvider, Provider newsTutorialManagerProvider) {
        return new ToolsTabFragment_MembersInjector(databaseInfoRepositoryProvider, sharedPreferencesProvider, analyticsUtilProvider, databaseHelperWrapperProvider, configCatWrapperProvider, toolManagerProvider, topBarIconManagerProvider, newsTutorialManagerProvider);
    }

    /**
     * The static setters assign a value straight to a ToolsTabFragment field, so they can also be
     * used without providers.
     */
    public static void injectNewsTutorialManager(ToolsTabFragment toolsTabFragment, NewsTutorialManager newsTutorialManager) {
        toolsTabFragment.newsTutorialManager = newsTutorialManager;
    }

    public static void injectToolManager(ToolsTabFragment toolsTabFragment, ToolsManager toolsManager) {
        toolsTabFragment.toolManager = toolsManager;
    }

    public static void injectTopBarIconManager(ToolsTabFragment toolsTabFragment, TopBarIconManager topBarIconManager) {
        toolsTabFragment.topBarIconManager = topBarIconManager;
    }

    /**
     * This bridge serves the raw MembersInjector interface; an instance that is not a
     * ToolsTabFragment throws ClassCastException here.
     */
    public void injectMembers(Object instance) {
        injectMembers((ToolsTabFragment) instance);
    }

    /**
     * Each field is set with a fresh get call every time this runs. Injecting the same fragment
     * twice therefore replaces earlier values with whatever the providers return now.
     */
    public void injectMembers(ToolsTabFragment toolsTabFragment) {
        // The inherited BaseFragment fields are filled first, before the fields declared on
        // ToolsTabFragment.
        BaseFragment_MembersInjector.injectDatabaseInfoRepository(toolsTabFragment, (DatabaseInfoRepository) this.databaseInfoRepositoryProvider.get());
        BaseFragment_MembersInjector.injectSharedPreferences(toolsTabFragment, (SharedPreferences) this.sharedPreferencesProvider.get());
        BaseFragment_MembersInjector.injectAnalyticsUtil(toolsTabFragment, (AnalyticsUtil) this.analyticsUtilProvider.get());
        BaseFragment_MembersInjector.injectDatabaseHelperWrapper(toolsTabFragment, (DatabaseHelperWrapper) this.databaseHelperWrapperProvider.get());
        BaseFragment_MembersInjector.injectConfigCatWrapper(toolsTabFragment, (ConfigCatWrapper) this.configCatWrapperProvider.get());
        injectToolManager(toolsTabFragment, (ToolsManager) this.toolManagerProvider.get());
        injectTopBarIconManager(toolsTabFragment, (TopBarIconManager) this.topBarIconManagerProvider.get());
        injectNewsTutorialManager(toolsTabFragment, (NewsTutorialManager) this.newsTutorialManagerProvider.get());
    }
}
