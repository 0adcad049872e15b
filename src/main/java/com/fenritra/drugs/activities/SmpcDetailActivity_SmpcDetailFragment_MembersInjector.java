/*
 * Dagger members injector that fills the injectable fields of a
 * SmpcDetailActivity.SmpcDetailFragment from six providers. injectMembers first sets the five
 * fields handled by BaseFragment_MembersInjector, then sets the fragment's own analyticsUtil
 * field. Each call asks every provider for a value with get. Whether fragments share instances
 * therefore depends on how those providers are bound.
 */
package com.fenritra.drugs.activities;

import android.content.SharedPreferences;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.repository.DatabaseInfoRepository;
import com.fenritra.drugs.fragments.BaseFragment_MembersInjector;
import com.fenritra.drugs.utils.AnalyticsUtil;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SmpcDetailActivity_SmpcDetailFragment_MembersInjector implements MembersInjector {
  /**
   * Providers are stored in constructor order, and injectMembers reads each one for the field in
   * the matching position.
   */
  private final Provider databaseInfoRepositoryProvider;

  private final Provider sharedPreferencesProvider;

  private final Provider analyticsUtilProvider;

  private final Provider databaseHelperWrapperProvider;

  private final Provider configCatWrapperProvider;

  /**
   * Separate provider for the fragment's own analyticsUtil. analyticsUtilProvider feeds the base
   * fragment's field, so the two fields can hold different objects if the providers hand out
   * different instances.
   */
  private final Provider analyticsUtilProvider2;

  public SmpcDetailActivity_SmpcDetailFragment_MembersInjector(
      Provider databaseInfoRepositoryProvider,
      Provider sharedPreferencesProvider,
      Provider analyticsUtilProvider,
      Provider databaseHelperWrapperProvider,
      Provider configCatWrapperProvider,
      Provider analyticsUtilProvider2) {
    this.databaseInfoRepositoryProvider = databaseInfoRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
    this.analyticsUtilProvider2 = analyticsUtilProvider2;
  }

  /**
   * Static factory equivalent to the constructor, with the same argument order.
   */
  public static MembersInjector create(
      Provider databaseInfoRepositoryProvider,
      Provider sharedPreferencesProvider,
      Provider analyticsUtilProvider,
      Provider databaseHelperWrapperProvider,
      Provider configCatWrapperProvider,
      Provider analyticsUtilProvider2) {
    return new SmpcDetailActivity_SmpcDetailFragment_MembersInjector(databaseInfoRepositoryProvider, sharedPreferencesProvider, analyticsUtilProvider, databaseHelperWrapperProvider, configCatWrapperProvider, analyticsUtilProvider2);
  }

  @Override
  public void injectMembers(Object instance) {
    // Bridge for the untyped MembersInjector contract. Passing anything other than a
    // SmpcDetailFragment throws ClassCastException here.
    injectMembers((SmpcDetailActivity.SmpcDetailFragment) instance);
  }

  public void injectMembers(SmpcDetailActivity.SmpcDetailFragment instance) {
    // Each provider value is cast to its field type. A provider that returns another type throws
    // ClassCastException at this point.
    BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, (DatabaseInfoRepository) databaseInfoRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) sharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) analyticsUtilProvider.get());
    BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) databaseHelperWrapperProvider.get());
    BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) configCatWrapperProvider.get());
    // Runs after the inherited fields are set, so the subclass field is written last.
    injectAnalyticsUtil(instance, (AnalyticsUtil) analyticsUtilProvider2.get());
  }

  /**
   * Plain field assignment with no checks, so a null argument leaves the field null.
   */
  public static void injectAnalyticsUtil(SmpcDetailActivity.SmpcDetailFragment instance, AnalyticsUtil analyticsUtil) {
    instance.analyticsUtil = analyticsUtil;
  }
}
