/*
 * Injects the seven fields BaseActivity declares, using Dagger's MembersInjector contract with
 * providers supplied at construction. injectMembers pulls one value from each provider and passes
 * it to a public static setter. The AdminSettingsActivity and CountrySelectionActivity injectors
 * call these same setters to fill the fields those subclasses inherit.
 */
package com.fenritra.drugs.activities;

import android.content.SharedPreferences;

import com.fenritra.drugs.app.PromotionManager;
import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.model.SubscriptionHandlingModel;
import com.fenritra.drugs.data.model.impl.BottomSheetManager;
import com.fenritra.drugs.utils.AnalyticsUtil;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector {
  private final Provider analyticsUtilProvider;

  private final Provider preferencesProvider;

  private final Provider subscriptionHandlingModelProvider;

  private final Provider bottomSheetManagerProvider;

  private final Provider configCatWrapperProvider;

  private final Provider databaseHelperWrapperProvider;

  private final Provider promotionManagerProvider;

  /**
   * The parameter order matches the fields and create; because the types are raw Provider, a
   * misordered argument shows up only as a ClassCastException inside injectMembers.
   */
  public BaseActivity_MembersInjector(Provider analyticsUtilProvider,
      Provider preferencesProvider,
      Provider subscriptionHandlingModelProvider,
      Provider bottomSheetManagerProvider,
      Provider configCatWrapperProvider,
      Provider databaseHelperWrapperProvider,
      Provider promotionManagerProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.preferencesProvider = preferencesProvider;
    this.subscriptionHandlingModelProvider = subscriptionHandlingModelProvider;
    this.bottomSheetManagerProvider = bottomSheetManagerProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
    this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
    this.promotionManagerProvider = promotionManagerProvider;
  }

  public static MembersInjector create(
      Provider analyticsUtilProvider,
      Provider preferencesProvider,
      Provider subscriptionHandlingModelProvider,
      Provider bottomSheetManagerProvider,
      Provider configCatWrapperProvider,
      Provider databaseHelperWrapperProvider,
      Provider promotionManagerProvider) {
    return new BaseActivity_MembersInjector(analyticsUtilProvider, preferencesProvider, subscriptionHandlingModelProvider, bottomSheetManagerProvider, configCatWrapperProvider, databaseHelperWrapperProvider, promotionManagerProvider);
  }

  /**
   * Casts the untyped instance to BaseActivity, so any subclass instance is accepted, but only
   * BaseActivity's own fields get set; subclass fields stay unset unless that subclass's injector
   * runs.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((BaseActivity) instance);
  }

  /**
   * Each provider's get runs once per call, in field order; a null value is stored as null, since
   * the cast of null succeeds.
   */
  public void injectMembers(BaseActivity instance) {
    injectAnalyticsUtil(instance, (AnalyticsUtil) analyticsUtilProvider.get());
    injectPreferences(instance, (SharedPreferences) preferencesProvider.get());
    injectSubscriptionHandlingModel(instance, (SubscriptionHandlingModel) subscriptionHandlingModelProvider.get());
    injectBottomSheetManager(instance, (BottomSheetManager) bottomSheetManagerProvider.get());
    injectConfigCatWrapper(instance, (ConfigCatWrapper) configCatWrapperProvider.get());
    injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) databaseHelperWrapperProvider.get());
    injectPromotionManager(instance, (PromotionManager) promotionManagerProvider.get());
  }

  /**
   * The setters write straight to the field with no check and overwrite any earlier value. Because
   * the subclass injectors share them, changing one changes how every such activity is filled.
   */
  public static void injectAnalyticsUtil(BaseActivity instance, AnalyticsUtil analyticsUtil) {
    instance.analyticsUtil = analyticsUtil;
  }

  public static void injectPreferences(BaseActivity instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectSubscriptionHandlingModel(BaseActivity instance,
      SubscriptionHandlingModel subscriptionHandlingModel) {
    instance.subscriptionHandlingModel = subscriptionHandlingModel;
  }

  public static void injectBottomSheetManager(BaseActivity instance,
      BottomSheetManager bottomSheetManager) {
    instance.bottomSheetManager = bottomSheetManager;
  }

  public static void injectConfigCatWrapper(BaseActivity instance,
      ConfigCatWrapper configCatWrapper) {
    instance.configCatWrapper = configCatWrapper;
  }

  public static void injectDatabaseHelperWrapper(BaseActivity instance,
      DatabaseHelperWrapper databaseHelperWrapper) {
    instance.databaseHelperWrapper = databaseHelperWrapper;
  }

  /**
   * promotionManager is the last inherited field set; the subclass injectors set their own fields
   * only after this one.
   */
  public static void injectPromotionManager(BaseActivity instance,
      PromotionManager promotionManager) {
    instance.promotionManager = promotionManager;
  }
}
