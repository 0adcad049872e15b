/*
 * Fills the injected fields of an existing AdminSettingsActivity through Dagger's MembersInjector
 * contract. It holds thirteen Providers, given either to the constructor or to create, and
 * injectMembers asks each one for a value once per call and writes it into the activity. The first
 * seven values go into fields the activity inherits from BaseActivity and are set through
 * BaseActivity_MembersInjector's static setters. The last six are the activity's own fields and go
 * through the static setters declared here. Injection only assigns fields on the instance it is
 * given and never constructs the activity.
 */
package com.fenritra.drugs.activities;

import android.content.SharedPreferences;

import com.fenritra.drugs.app.NewsTutorialManager;
import com.fenritra.drugs.app.PromotionManager;
import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.dataSource.DatabaseApiHostSelectionInterceptor;
import com.fenritra.drugs.data.dataSource.FenritraApiHostSelectionInterceptor;
import com.fenritra.drugs.data.model.EntitlementAccessModel;
import com.fenritra.drugs.data.model.SubscriptionHandlingModel;
import com.fenritra.drugs.data.model.impl.BottomSheetManager;
import com.fenritra.drugs.data.repository.DatabaseInfoRepository;
import com.fenritra.drugs.data.repository.PurchasingRepositoryImpl;
import com.fenritra.drugs.utils.AnalyticsUtil;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AdminSettingsActivity_MembersInjector implements MembersInjector {
  /**
   * The raw Provider fields carry no element type, so the compiler cannot tell them apart; each
   * value's type is checked only by its cast in injectMembers.
   */
  private final Provider analyticsUtilProvider;

  private final Provider preferencesProvider;

  private final Provider subscriptionHandlingModelProvider;

  private final Provider bottomSheetManagerProvider;

  private final Provider configCatWrapperProvider;

  private final Provider databaseHelperWrapperProvider;

  private final Provider promotionManagerProvider;

  private final Provider databaseInfoRepositoryProvider;

  private final Provider fenritraApiHostSelectionInterceptorProvider;

  private final Provider databaseApiHostSelectionInterceptorProvider;

  private final Provider purchasingRepositoryImplProvider;

  private final Provider featureAccessModelProvider;

  private final Provider newsTutorialManagerProvider;

  /**
   * The arguments are positional and all of type Provider, so swapping two still compiles but
   * fails with ClassCastException at injection time, because the thirteen casts all target
   * different types; the order here must match create and injectMembers.
   */
  public AdminSettingsActivity_MembersInjector(Provider analyticsUtilProvider,
      Provider preferencesProvider,
      Provider subscriptionHandlingModelProvider,
      Provider bottomSheetManagerProvider,
      Provider configCatWrapperProvider,
      Provider databaseHelperWrapperProvider,
      Provider promotionManagerProvider,
      Provider databaseInfoRepositoryProvider,
      Provider fenritraApiHostSelectionInterceptorProvider,
      Provider databaseApiHostSelectionInterceptorProvider,
      Provider purchasingRepositoryImplProvider,
      Provider featureAccessModelProvider,
      Provider newsTutorialManagerProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.preferencesProvider = preferencesProvider;
    this.subscriptionHandlingModelProvider = subscriptionHandlingModelProvider;
    this.bottomSheetManagerProvider = bottomSheetManagerProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
    this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
    this.promotionManagerProvider = promotionManagerProvider;
    this.databaseInfoRepositoryProvider = databaseInfoRepositoryProvider;
    this.fenritraApiHostSelectionInterceptorProvider = fenritraApiHostSelectionInterceptorProvider;
    this.databaseApiHostSelectionInterceptorProvider = databaseApiHostSelectionInterceptorProvider;
    this.purchasingRepositoryImplProvider = purchasingRepositoryImplProvider;
    this.featureAccessModelProvider = featureAccessModelProvider;
    this.newsTutorialManagerProvider = newsTutorialManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor, passing the thirteen providers through in the
   * same order.
   */
  public static MembersInjector create(
      Provider analyticsUtilProvider,
      Provider preferencesProvider,
      Provider subscriptionHandlingModelProvider,
      Provider bottomSheetManagerProvider,
      Provider configCatWrapperProvider,
      Provider databaseHelperWrapperProvider,
      Provider promotionManagerProvider,
      Provider databaseInfoRepositoryProvider,
      Provider fenritraApiHostSelectionInterceptorProvider,
      Provider databaseApiHostSelectionInterceptorProvider,
      Provider purchasingRepositoryImplProvider,
      Provider featureAccessModelProvider,
      Provider newsTutorialManagerProvider) {
    return new AdminSettingsActivity_MembersInjector(analyticsUtilProvider, preferencesProvider, subscriptionHandlingModelProvider, bottomSheetManagerProvider, configCatWrapperProvider, databaseHelperWrapperProvider, promotionManagerProvider, databaseInfoRepositoryProvider, fenritraApiHostSelectionInterceptorProvider, databaseApiHostSelectionInterceptorProvider, purchasingRepositoryImplProvider, featureAccessModelProvider, newsTutorialManagerProvider);
  }

  /**
   * Entry point for callers that hold only an untyped instance; passing anything that is not an
   * AdminSettingsActivity throws ClassCastException before any field is set.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((AdminSettingsActivity) instance);
  }

  /**
   * Calls get on each provider exactly once per injection, so injecting twice may yield new
   * objects or the same ones, depending on how each Provider is bound. A provider that returns
   * null leaves its field null, because a cast of null always succeeds.
   */
  public void injectMembers(AdminSettingsActivity instance) {
    // Inherited fields are written first, through BaseActivity_MembersInjector, so the assignments
    // for BaseActivity's fields stay in one place and this class never touches those fields
    // directly.
    BaseActivity_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) analyticsUtilProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, (SharedPreferences) preferencesProvider.get());
    BaseActivity_MembersInjector.injectSubscriptionHandlingModel(instance, (SubscriptionHandlingModel) subscriptionHandlingModelProvider.get());
    BaseActivity_MembersInjector.injectBottomSheetManager(instance, (BottomSheetManager) bottomSheetManagerProvider.get());
    BaseActivity_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) configCatWrapperProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) databaseHelperWrapperProvider.get());
    BaseActivity_MembersInjector.injectPromotionManager(instance, (PromotionManager) promotionManagerProvider.get());
    injectDatabaseInfoRepository(instance, (DatabaseInfoRepository) databaseInfoRepositoryProvider.get());
    injectFenritraApiHostSelectionInterceptor(instance, (FenritraApiHostSelectionInterceptor) fenritraApiHostSelectionInterceptorProvider.get());
    injectDatabaseApiHostSelectionInterceptor(instance, (DatabaseApiHostSelectionInterceptor) databaseApiHostSelectionInterceptorProvider.get());
    injectPurchasingRepositoryImpl(instance, (PurchasingRepositoryImpl) purchasingRepositoryImplProvider.get());
    // The value from featureAccessModelProvider is cast to EntitlementAccessModel and stored in
    // the featureAccessModel field; the names differ from the type, so trace it by field name
    // rather than by type.
    injectFeatureAccessModel(instance, (EntitlementAccessModel) featureAccessModelProvider.get());
    injectNewsTutorialManager(instance, (NewsTutorialManager) newsTutorialManagerProvider.get());
  }

  /**
   * Each static setter assigns one field directly, so that field must be visible from this
   * package; being public and static, these setters can set a single field without any providers
   * or a full injectMembers run.
   */
  public static void injectDatabaseInfoRepository(AdminSettingsActivity instance,
      DatabaseInfoRepository databaseInfoRepository) {
    instance.databaseInfoRepository = databaseInfoRepository;
  }

  public static void injectFenritraApiHostSelectionInterceptor(AdminSettingsActivity instance,
      FenritraApiHostSelectionInterceptor fenritraApiHostSelectionInterceptor) {
    instance.fenritraApiHostSelectionInterceptor = fenritraApiHostSelectionInterceptor;
  }

  public static void injectDatabaseApiHostSelectionInterceptor(AdminSettingsActivity instance,
      DatabaseApiHostSelectionInterceptor databaseApiHostSelectionInterceptor) {
    instance.databaseApiHostSelectionInterceptor = databaseApiHostSelectionInterceptor;
  }

  public static void injectPurchasingRepositoryImpl(AdminSettingsActivity instance,
      PurchasingRepositoryImpl purchasingRepositoryImpl) {
    instance.purchasingRepositoryImpl = purchasingRepositoryImpl;
  }

  public static void injectFeatureAccessModel(AdminSettingsActivity instance,
      EntitlementAccessModel featureAccessModel) {
    instance.featureAccessModel = featureAccessModel;
  }

  public static void injectNewsTutorialManager(AdminSettingsActivity instance,
      NewsTutorialManager newsTutorialManager) {
    instance.newsTutorialManager = newsTutorialManager;
  }
}
