/*
 * Dagger members injector for SubscriptionsActivity. injectMembers fills seven fields through
 * BaseActivity_MembersInjector, then sets the activity's own purchasingRepositoryImpl, taking each
 * value from its provider with get. Providers arrive through the constructor or the create factory
 * in one fixed order, and each field is set from the provider in the matching position. If two
 * providers of different types are swapped, the cast in injectMembers throws ClassCastException
 * during injection.
 */
package com.fenritra.drugs.activities;

import android.content.SharedPreferences;

import com.fenritra.drugs.app.PromotionManager;
import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.model.SubscriptionHandlingModel;
import com.fenritra.drugs.data.model.impl.BottomSheetManager;
import com.fenritra.drugs.data.repository.PurchasingRepositoryImpl;
import com.fenritra.drugs.utils.AnalyticsUtil;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SubscriptionsActivity_MembersInjector implements MembersInjector {
  private final Provider analyticsUtilProvider;

  private final Provider preferencesProvider;

  private final Provider subscriptionHandlingModelProvider;

  private final Provider bottomSheetManagerProvider;

  private final Provider configCatWrapperProvider;

  private final Provider databaseHelperWrapperProvider;

  private final Provider promotionManagerProvider;

  private final Provider purchasingRepositoryImplProvider;

  /**
   * Argument order must match create and the order in which injectMembers reads the providers.
   */
  public SubscriptionsActivity_MembersInjector(Provider analyticsUtilProvider,
      Provider preferencesProvider,
      Provider subscriptionHandlingModelProvider,
      Provider bottomSheetManagerProvider,
      Provider configCatWrapperProvider,
      Provider databaseHelperWrapperProvider,
      Provider promotionManagerProvider,
      Provider purchasingRepositoryImplProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.preferencesProvider = preferencesProvider;
    this.subscriptionHandlingModelProvider = subscriptionHandlingModelProvider;
    this.bottomSheetManagerProvider = bottomSheetManagerProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
    this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
    this.promotionManagerProvider = promotionManagerProvider;
    this.purchasingRepositoryImplProvider = purchasingRepositoryImplProvider;
  }

  /**
   * Static factory equivalent to the constructor, keeping the argument order unchanged.
   */
  public static MembersInjector create(
      Provider analyticsUtilProvider,
      Provider preferencesProvider,
      Provider subscriptionHandlingModelProvider,
      Provider bottomSheetManagerProvider,
      Provider configCatWrapperProvider,
      Provider databaseHelperWrapperProvider,
      Provider promotionManagerProvider,
      Provider purchasingRepositoryImplProvider) {
    return new SubscriptionsActivity_MembersInjector(analyticsUtilProvider, preferencesProvider, subscriptionHandlingModelProvider, bottomSheetManagerProvider, configCatWrapperProvider, databaseHelperWrapperProvider, promotionManagerProvider, purchasingRepositoryImplProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Bridge for the untyped MembersInjector contract. An instance that is not a
    // SubscriptionsActivity throws ClassCastException here.
    injectMembers((SubscriptionsActivity) instance);
  }

  public void injectMembers(SubscriptionsActivity instance) {
    // Inherited fields go first, in the same order the providers were supplied.
    BaseActivity_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) analyticsUtilProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, (SharedPreferences) preferencesProvider.get());
    BaseActivity_MembersInjector.injectSubscriptionHandlingModel(instance, (SubscriptionHandlingModel) subscriptionHandlingModelProvider.get());
    BaseActivity_MembersInjector.injectBottomSheetManager(instance, (BottomSheetManager) bottomSheetManagerProvider.get());
    BaseActivity_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) configCatWrapperProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) databaseHelperWrapperProvider.get());
    BaseActivity_MembersInjector.injectPromotionManager(instance, (PromotionManager) promotionManagerProvider.get());
    // Own field set last, after every inherited field is in place.
    injectPurchasingRepositoryImpl(instance, (PurchasingRepositoryImpl) purchasingRepositoryImplProvider.get());
  }

  /**
   * Stores the value as given, including null, with no other side effect.
   */
  public static void injectPurchasingRepositoryImpl(SubscriptionsActivity instance,
      PurchasingRepositoryImpl purchasingRepositoryImpl) {
    instance.purchasingRepositoryImpl = purchasingRepositoryImpl;
  }
}
