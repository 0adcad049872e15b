/*
 * Sets MainActivity's injected fields from twelve providers. The constructor and create only store
 * the providers, and injectMembers asks each one for an instance at injection time. It fills the
 * seven fields declared on BaseActivity through BaseActivity_MembersInjector's static setters,
 * then the five MainActivity fields through the setters here. Each setter writes straight into a
 * field, so those fields must be reachable from this package. A new injected field needs a
 * provider, a constructor and create parameter, and a line in injectMembers.
 */
package com.fenritra.drugs.activities;

import android.content.SharedPreferences;

import com.appsflyer.AppsFlyerLib;
import com.fenritra.drugs.app.PromotionManager;
import com.fenritra.drugs.app.ToolsManager;
import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.model.SubscriptionHandlingModel;
import com.fenritra.drugs.data.model.impl.BottomSheetManager;
import com.fenritra.drugs.data.repository.DatabaseInfoRepository;
import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.utils.CountryManager;
import com.fenritra.drugs.widget.WidgetDeepLinkResolver;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects MainActivity, in the form the Hilt processor generates: the seven BaseActivity fields
 * through BaseActivity_MembersInjector, then MainActivity's own five.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Providers are kept instead of instances; get() is called only inside injectMembers, so each
   * injection receives whatever the provider returns at that moment.
   */
  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<SubscriptionHandlingModel> subscriptionHandlingModelProvider;

  private final Provider<BottomSheetManager> bottomSheetManagerProvider;

  private final Provider<ConfigCatWrapper> configCatWrapperProvider;

  private final Provider<DatabaseHelperWrapper> databaseHelperWrapperProvider;

  private final Provider<PromotionManager> promotionManagerProvider;

  private final Provider<AppsFlyerLib> appsFlyerProvider;

  private final Provider<WidgetDeepLinkResolver> widgetDeepLinkResolverProvider;

  private final Provider<ToolsManager> toolsManagerProvider;

  private final Provider<CountryManager> countryManagerProvider;

  private final Provider<DatabaseInfoRepository> databaseInfoRepositoryProvider;

  /**
   * All twelve parameter types differ, so a misordered argument fails to compile instead of wiring
   * one field to another's value.
   */
  public MainActivity_MembersInjector(Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<SubscriptionHandlingModel> subscriptionHandlingModelProvider,
      Provider<BottomSheetManager> bottomSheetManagerProvider,
      Provider<ConfigCatWrapper> configCatWrapperProvider,
      Provider<DatabaseHelperWrapper> databaseHelperWrapperProvider,
      Provider<PromotionManager> promotionManagerProvider,
      Provider<AppsFlyerLib> appsFlyerProvider,
      Provider<WidgetDeepLinkResolver> widgetDeepLinkResolverProvider,
      Provider<ToolsManager> toolsManagerProvider,
      Provider<CountryManager> countryManagerProvider,
      Provider<DatabaseInfoRepository> databaseInfoRepositoryProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.preferencesProvider = preferencesProvider;
    this.subscriptionHandlingModelProvider = subscriptionHandlingModelProvider;
    this.bottomSheetManagerProvider = bottomSheetManagerProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
    this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
    this.promotionManagerProvider = promotionManagerProvider;
    this.appsFlyerProvider = appsFlyerProvider;
    this.widgetDeepLinkResolverProvider = widgetDeepLinkResolverProvider;
    this.toolsManagerProvider = toolsManagerProvider;
    this.countryManagerProvider = countryManagerProvider;
    this.databaseInfoRepositoryProvider = databaseInfoRepositoryProvider;
  }

  /**
   * Static factory matching the constructor one to one, with no logic of its own.
   */
  public static MembersInjector<MainActivity> create(Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<SubscriptionHandlingModel> subscriptionHandlingModelProvider,
      Provider<BottomSheetManager> bottomSheetManagerProvider,
      Provider<ConfigCatWrapper> configCatWrapperProvider,
      Provider<DatabaseHelperWrapper> databaseHelperWrapperProvider,
      Provider<PromotionManager> promotionManagerProvider,
      Provider<AppsFlyerLib> appsFlyerProvider,
      Provider<WidgetDeepLinkResolver> widgetDeepLinkResolverProvider,
      Provider<ToolsManager> toolsManagerProvider,
      Provider<CountryManager> countryManagerProvider,
      Provider<DatabaseInfoRepository> databaseInfoRepositoryProvider) {
    return new MainActivity_MembersInjector(analyticsUtilProvider, preferencesProvider, subscriptionHandlingModelProvider, bottomSheetManagerProvider, configCatWrapperProvider, databaseHelperWrapperProvider, promotionManagerProvider, appsFlyerProvider, widgetDeepLinkResolverProvider, toolsManagerProvider, countryManagerProvider, databaseInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Base-class fields go first; order here only decides which provider's get() runs first, since
    // every setter writes a separate field.
    BaseActivity_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectSubscriptionHandlingModel(instance, subscriptionHandlingModelProvider.get());
    BaseActivity_MembersInjector.injectBottomSheetManager(instance, bottomSheetManagerProvider.get());
    BaseActivity_MembersInjector.injectConfigCatWrapper(instance, configCatWrapperProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelperWrapper(instance, databaseHelperWrapperProvider.get());
    BaseActivity_MembersInjector.injectPromotionManager(instance, promotionManagerProvider.get());
    // From here on the fields belong to MainActivity itself and are set by the static setters
    // below.
    injectAppsFlyer(instance, appsFlyerProvider.get());
    injectWidgetDeepLinkResolver(instance, widgetDeepLinkResolverProvider.get());
    injectToolsManager(instance, toolsManagerProvider.get());
    injectCountryManager(instance, countryManagerProvider.get());
    // A provider that throws stops injection here, leaving the fields before it already written
    // and the later ones unset.
    injectDatabaseInfoRepository(instance, databaseInfoRepositoryProvider.get());
  }

  /**
   * Public and static, so it can be called with any instance and value without a provider; like
   * the four setters below, it stores the argument unchecked.
   */
  public static void injectAppsFlyer(MainActivity instance, AppsFlyerLib appsFlyer) {
    instance.appsFlyer = appsFlyer;
  }

  /**
   * A plain field write, as in every setter here; the argument is not checked.
   */
  public static void injectWidgetDeepLinkResolver(MainActivity instance, WidgetDeepLinkResolver widgetDeepLinkResolver) {
    instance.widgetDeepLinkResolver = widgetDeepLinkResolver;
  }

  /**
   * Called only from injectMembers within this class, fourth of MainActivity's five fields.
   */
  public static void injectToolsManager(MainActivity instance, ToolsManager toolsManager) {
    instance.toolsManager = toolsManager;
  }

  /**
   * A null argument is stored as is, because nothing here checks it.
   */
  public static void injectCountryManager(MainActivity instance, CountryManager countryManager) {
    instance.countryManager = countryManager;
  }

  /**
   * The last field injectMembers sets, after every provider before it has returned.
   */
  public static void injectDatabaseInfoRepository(MainActivity instance, DatabaseInfoRepository databaseInfoRepository) {
    instance.databaseInfoRepository = databaseInfoRepository;
  }
}
