package com.fenritra.drugs.app;

import android.content.Context;

import com.fenritra.drugs.data.dataSource.FenritraAnalyticsDataSource;

import factories.ObjectFactory;

import providers.Provider2;

/**
 * Two inputs, a Context and a FenritraAnalyticsDataSource, are fetched anew on every get. A new
 * ToolsManager is returned each time.
 */
public final class ToolsManager_Factory implements ObjectFactory {
  private final Provider2 contextProvider;

  private final Provider2 fenritraAnalyticsDataSourceProvider;

  public ToolsManager_Factory(Provider2 contextProvider,
      Provider2 fenritraAnalyticsDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.fenritraAnalyticsDataSourceProvider = fenritraAnalyticsDataSourceProvider;
  }

  @Override
  public ToolsManager get() {
    return newInstance((Context) contextProvider.get(), (FenritraAnalyticsDataSource) fenritraAnalyticsDataSourceProvider.get());
  }

  public static ToolsManager_Factory create(Provider2 contextProvider,
      Provider2 fenritraAnalyticsDataSourceProvider) {
    return new ToolsManager_Factory(contextProvider, fenritraAnalyticsDataSourceProvider);
  }

  /**
   * Takes ready values and skips the providers.
   */
  public static ToolsManager newInstance(Context context,
      FenritraAnalyticsDataSource fenritraAnalyticsDataSource) {
    return new ToolsManager(context, fenritraAnalyticsDataSource);
  }
}
