/*
 * Fills a NewsFragment's fields from nine javax.inject Providers. create stores the providers
 * once, and each injectMembers call pulls one value from every provider and writes it into the
 * fragment. The first five values go through BaseFragment_MembersInjector's static helpers into
 * base-class fields. The tools, top-bar, promotion and news-tutorial managers are then written
 * straight into NewsFragment's own fields.
 */
package com.fenritra.drugs.fragments;

import android.content.SharedPreferences;

import com.fenritra.drugs.app.NewsTutorialManager;
import com.fenritra.drugs.app.PromotionManager;
import com.fenritra.drugs.app.ToolsManager;
import com.fenritra.drugs.app.TopBarIconManager;
import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.repository.DatabaseInfoRepository;
import com.fenritra.drugs.utils.AnalyticsUtil;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class NewsFragment_MembersInjector implements MembersInjector {
    /**
     * Providers stay unresolved until injection. Their declaration order here is unrelated to the
     * constructor's parameter order.
     */
    private final Provider databaseHelperWrapperProvider;
    private final Provider databaseInfoRepositoryProvider;
    private final Provider analyticsUtilProvider;
    private final Provider sharedPreferencesProvider;
    private final Provider toolsManagerProvider;
    private final Provider topBarIconManagerProvider;
    private final Provider newsTutorialManagerProvider;
    private final Provider configCatWrapperProvider;
    private final Provider promotionManagerProvider;

    /**
     * The base-class dependencies come first, then the tools, top-bar, promotion and news-tutorial
     * managers in that order. Because every parameter is a raw Provider, swapping two arguments
     * still compiles and only fails with a ClassCastException inside injectMembers.
     */
    public NewsFragment_MembersInjector(
            Provider databaseInfoRepositoryProvider,
            Provider sharedPreferencesProvider,
            Provider analyticsUtilProvider,
            Provider databaseHelperWrapperProvider,
            Provider configCatWrapperProvider,
            Provider toolsManagerProvider,
            Provider topBarIconManagerProvider,
            Provider promotionManagerProvider,
            Provider newsTutorialManagerProvider) {
        this.databaseInfoRepositoryProvider = databaseInfoRepositoryProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.analyticsUtilProvider = analyticsUtilProvider;
        this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
        this.configCatWrapperProvider = configCatWrapperProvider;
        this.toolsManagerProvider = toolsManagerProvider;
        this.topBarIconManagerProvider = topBarIconManagerProvider;
        this.promotionManagerProvider = promotionManagerProvider;
        this.newsTutorialManagerProvider = newsTutorialManagerProvider;
    }

    /**
     * Same argument order as the constructor; it returns the interface type, not the concrete
     * class.
     */
    public static MembersInjector create(
            Provider databaseInfoRepositoryProvider,
            Provider sharedPreferencesProvider,
            Provider analyticsUtilProvider,
            Provider databaseHelperWrapperProvider,
            Provider configCatWrapperProvider,
            Provider toolsManagerProvider,
            Provider topBarIconManagerProvider,
            Provider promotionManagerProvider,
            Provider newsTutorialManagerProvider) {
        return new NewsFragment_MembersInjector(databaseInfoRepositoryProvider, sharedPreferencesProvider, analyticsUtilProvider, databaseHelperWrapperProvider, configCatWrapperProvider, toolsManagerProvider, topBarIconManagerProvider, promotionManagerProvider, newsTutorialManagerProvider);
    }

    /**
     * This setter and the three after it assign NewsFragment fields directly, so those fields must
     * be non-private and in this package. Each can also be used alone to set one field without a
     * provider.
     */
    public static void injectNewsTutorialManager(NewsFragment instance, NewsTutorialManager newsTutorialManager) {
        instance.newsTutorialManager = newsTutorialManager;
    }

    public static void injectPromotionManager(NewsFragment instance, PromotionManager promotionManager) {
        instance.promotionManager = promotionManager;
    }

    public static void injectToolsManager(NewsFragment instance, ToolsManager toolsManager) {
        instance.toolsManager = toolsManager;
    }

    public static void injectTopBarIconManager(NewsFragment instance, TopBarIconManager topBarIconManager) {
        instance.topBarIconManager = topBarIconManager;
    }

    /**
     * Entry point from the untyped interface; any argument that is not a NewsFragment fails the
     * cast.
     */
    public void injectMembers(Object instance) {
        injectMembers((NewsFragment) instance);
    }

    /**
     * Each provider's get() is called once per injection, and its result is cast to the field's
     * type before assignment. Base-class fields are set before the four subclass managers.
     */
    public void injectMembers(NewsFragment instance) {
        BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, (DatabaseInfoRepository) this.databaseInfoRepositoryProvider.get());
        BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) this.sharedPreferencesProvider.get());
        BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) this.analyticsUtilProvider.get());
        BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) this.databaseHelperWrapperProvider.get());
        BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) this.configCatWrapperProvider.get());
        injectToolsManager(instance, (ToolsManager) this.toolsManagerProvider.get());
        injectTopBarIconManager(instance, (TopBarIconManager) this.topBarIconManagerProvider.get());
        injectPromotionManager(instance, (PromotionManager) this.promotionManagerProvider.get());
        injectNewsTutorialManager(instance, (NewsTutorialManager) this.newsTutorialManagerProvider.get());
    }
}
