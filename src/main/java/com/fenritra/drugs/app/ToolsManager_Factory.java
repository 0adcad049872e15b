/*
 * Builds ToolsManager objects. get reads both Providers and forwards the values to newInstance,
 * which calls the ToolsManager constructor, while create is a static wrapper around this factory's
 * constructor.
 */
package com.fenritra.drugs.app;

import android.content.Context;

import com.fenritra.drugs.data.dataSource.FenritraAnalyticsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Two inputs, a Context and a FenritraAnalyticsDataSource, are fetched anew on every get. A new
 * ToolsManager is returned each time.
 */
public final class ToolsManager_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider fenritraAnalyticsDataSourceProvider;

  /**
   * Raw Provider parameters: passing the two in swapped order compiles, but get then fails with a
   * ClassCastException at the first cast, to Context.
   */
  public ToolsManager_Factory(Provider contextProvider,
      Provider fenritraAnalyticsDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.fenritraAnalyticsDataSourceProvider = fenritraAnalyticsDataSourceProvider;
  }

  @Override
  public ToolsManager get() {
    return newInstance((Context) contextProvider.get(), (FenritraAnalyticsDataSource) fenritraAnalyticsDataSourceProvider.get());
  }

  public static ToolsManager_Factory create(Provider contextProvider,
      Provider fenritraAnalyticsDataSourceProvider) {
    return new ToolsManager_Factory(contextProvider, fenritraAnalyticsDataSourceProvider);
  }

  public static ToolsManager newInstance(Context context,
      FenritraAnalyticsDataSource fenritraAnalyticsDataSource) {
    return new ToolsManager(context, fenritraAnalyticsDataSource);
  }
}
