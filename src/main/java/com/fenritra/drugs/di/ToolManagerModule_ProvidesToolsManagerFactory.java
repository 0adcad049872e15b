package com.fenritra.drugs.di;

import I4.b_2;

import android.content.Context;

import com.fenritra.drugs.app.ToolsManager;
import com.fenritra.drugs.data.dataSource.FenritraAnalyticsDataSource;

import x9.c_2;

import za.a_2;

/**
 * Holds no module field because ToolManagerModule is reached through its INSTANCE. Only the two
 * dependency providers are kept.
 */
public final class ToolManagerModule_ProvidesToolsManagerFactory implements c_2 {
  private final a_2 contextProvider;

  private final a_2 fenritraAnalyticsDataSourceProvider;

  public ToolManagerModule_ProvidesToolsManagerFactory(a_2 contextProvider,
      a_2 fenritraAnalyticsDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.fenritraAnalyticsDataSourceProvider = fenritraAnalyticsDataSourceProvider;
  }

  @Override
  public ToolsManager get() {
    // Context is read before the analytics data source. Each get() reads both again and builds
    // through the module, and this class caches nothing.
    return providesToolsManager((Context) contextProvider.get(), (FenritraAnalyticsDataSource) fenritraAnalyticsDataSourceProvider.get());
  }

  public static ToolManagerModule_ProvidesToolsManagerFactory create(
      a_2 contextProvider,
      a_2 fenritraAnalyticsDataSourceProvider) {
    return new ToolManagerModule_ProvidesToolsManagerFactory(contextProvider, fenritraAnalyticsDataSourceProvider);
  }

  public static ToolsManager providesToolsManager(Context context,
      FenritraAnalyticsDataSource fenritraAnalyticsDataSource) {
    ToolsManager manager = ToolManagerModule.INSTANCE.providesToolsManager(context, fenritraAnalyticsDataSource);
    b_2.g(manager);
    return manager;
  }
}
