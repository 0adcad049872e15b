/*
 * Injects a CountrySelectionActivity with eight provider values through Dagger's MembersInjector
 * contract. The first seven fill fields inherited from BaseActivity, using
 * BaseActivity_MembersInjector's static setters. The eighth, a CountryManager, fills the
 * activity's own countryManager field through injectCountryManager.
 */
package com.fenritra.drugs.activities;

import android.content.SharedPreferences;

import com.fenritra.drugs.app.PromotionManager;
import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.model.SubscriptionHandlingModel;
import com.fenritra.drugs.data.model.impl.BottomSheetManager;
import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.utils.CountryManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CountrySelectionActivity_MembersInjector implements MembersInjector {
  private final Provider analyticsUtilProvider;

  private final Provider preferencesProvider;

  private final Provider subscriptionHandlingModelProvider;

  private final Provider bottomSheetManagerProvider;

  private final Provider configCatWrapperProvider;

  private final Provider databaseHelperWrapperProvider;

  private final Provider promotionManagerProvider;

  private final Provider countryManagerProvider;

  /**
   * The eight providers are positional and untyped; their order must match create and the casts in
   * injectMembers, or injection fails with ClassCastException.
   */
  public CountrySelectionActivity_MembersInjector(Provider analyticsUtilProvider,
      Provider preferencesProvider,
      Provider subscriptionHandlingModelProvider,
      Provider bottomSheetManagerProvider,
      Provider configCatWrapperProvider,
      Provider databaseHelperWrapperProvider,
      Provider promotionManagerProvider,
      Provider countryManagerProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.preferencesProvider = preferencesProvider;
    this.subscriptionHandlingModelProvider = subscriptionHandlingModelProvider;
    this.bottomSheetManagerProvider = bottomSheetManagerProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
    this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
    this.promotionManagerProvider = promotionManagerProvider;
    this.countryManagerProvider = countryManagerProvider;
  }

  public static MembersInjector create(
      Provider analyticsUtilProvider,
      Provider preferencesProvider,
      Provider subscriptionHandlingModelProvider,
      Provider bottomSheetManagerProvider,
      Provider configCatWrapperProvider,
      Provider databaseHelperWrapperProvider,
      Provider promotionManagerProvider,
      Provider countryManagerProvider) {
    return new CountrySelectionActivity_MembersInjector(analyticsUtilProvider, preferencesProvider, subscriptionHandlingModelProvider, bottomSheetManagerProvider, configCatWrapperProvider, databaseHelperWrapperProvider, promotionManagerProvider, countryManagerProvider);
  }

  /**
   * Passing an object that is not a CountrySelectionActivity throws ClassCastException before any
   * provider is queried.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((CountrySelectionActivity) instance);
  }

  /**
   * Pulls one value from each provider per call and sets the inherited fields before
   * countryManager, matching the parameter order; a null provider value is stored as null.
   */
  public void injectMembers(CountrySelectionActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) analyticsUtilProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, (SharedPreferences) preferencesProvider.get());
    BaseActivity_MembersInjector.injectSubscriptionHandlingModel(instance, (SubscriptionHandlingModel) subscriptionHandlingModelProvider.get());
    BaseActivity_MembersInjector.injectBottomSheetManager(instance, (BottomSheetManager) bottomSheetManagerProvider.get());
    BaseActivity_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) configCatWrapperProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) databaseHelperWrapperProvider.get());
    BaseActivity_MembersInjector.injectPromotionManager(instance, (PromotionManager) promotionManagerProvider.get());
    // countryManager is the only field this class sets directly; adding another injected field to
    // the activity means adding a provider, a constructor and create parameter, and a line here.
    injectCountryManager(instance, (CountryManager) countryManagerProvider.get());
  }

  /**
   * Sets the field with a plain assignment, so the field must be visible to this package; this
   * method can be called alone to set the field without running the other providers.
   */
  public static void injectCountryManager(CountrySelectionActivity instance,
      CountryManager countryManager) {
    instance.countryManager = countryManager;
  }
}
