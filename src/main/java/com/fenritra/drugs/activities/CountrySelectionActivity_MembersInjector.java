package com.fenritra.drugs.activities;

import android.content.SharedPreferences;

import com.fenritra.drugs.app.PromotionManager;
import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.model.SubscriptionHandlingModel;
import com.fenritra.drugs.data.model.impl.BottomSheetManager;
import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.utils.CountryManager;

/**
 * Sets the seven BaseActivity fields through BaseActivity_MembersInjector, then countryManager
 * through its own setter.
 */
public final class CountrySelectionActivity_MembersInjector implements m9.a_2 {
  private final za.a_2 analyticsUtilProvider;

  private final za.a_2 preferencesProvider;

  private final za.a_2 subscriptionHandlingModelProvider;

  private final za.a_2 bottomSheetManagerProvider;

  private final za.a_2 configCatWrapperProvider;

  private final za.a_2 databaseHelperWrapperProvider;

  private final za.a_2 promotionManagerProvider;

  private final za.a_2 countryManagerProvider;

  /**
   * Eight parameters of one type. Order matters, because a swap compiles and only fails at the
   * cast in injectMembers.
   */
  public CountrySelectionActivity_MembersInjector(za.a_2 analyticsUtilProvider,
      za.a_2 preferencesProvider,
      za.a_2 subscriptionHandlingModelProvider,
      za.a_2 bottomSheetManagerProvider,
      za.a_2 configCatWrapperProvider,
      za.a_2 databaseHelperWrapperProvider,
      za.a_2 promotionManagerProvider,
      za.a_2 countryManagerProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.preferencesProvider = preferencesProvider;
    this.subscriptionHandlingModelProvider = subscriptionHandlingModelProvider;
    this.bottomSheetManagerProvider = bottomSheetManagerProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
    this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
    this.promotionManagerProvider = promotionManagerProvider;
    this.countryManagerProvider = countryManagerProvider;
  }

  public static m9.a_2 create(
      za.a_2 analyticsUtilProvider,
      za.a_2 preferencesProvider,
      za.a_2 subscriptionHandlingModelProvider,
      za.a_2 bottomSheetManagerProvider,
      za.a_2 configCatWrapperProvider,
      za.a_2 databaseHelperWrapperProvider,
      za.a_2 promotionManagerProvider,
      za.a_2 countryManagerProvider) {
    return new CountrySelectionActivity_MembersInjector(analyticsUtilProvider, preferencesProvider, subscriptionHandlingModelProvider, bottomSheetManagerProvider, configCatWrapperProvider, databaseHelperWrapperProvider, promotionManagerProvider, countryManagerProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((CountrySelectionActivity) instance);
  }

  /**
   * The base fields are assigned before countryManager. If any earlier cast throws, countryManager
   * stays unset.
   */
  public void injectMembers(CountrySelectionActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) analyticsUtilProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, (SharedPreferences) preferencesProvider.get());
    BaseActivity_MembersInjector.injectSubscriptionHandlingModel(instance, (SubscriptionHandlingModel) subscriptionHandlingModelProvider.get());
    BaseActivity_MembersInjector.injectBottomSheetManager(instance, (BottomSheetManager) bottomSheetManagerProvider.get());
    BaseActivity_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) configCatWrapperProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) databaseHelperWrapperProvider.get());
    BaseActivity_MembersInjector.injectPromotionManager(instance, (PromotionManager) promotionManagerProvider.get());
    injectCountryManager(instance, (CountryManager) countryManagerProvider.get());
  }

  /**
   * Assigns without a null check, so a null CountryManager is stored as null.
   */
  public static void injectCountryManager(CountrySelectionActivity instance,
      CountryManager countryManager) {
    instance.countryManager = countryManager;
  }
}
