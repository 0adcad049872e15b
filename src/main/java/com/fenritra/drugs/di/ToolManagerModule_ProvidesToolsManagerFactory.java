/*
 * Supplies a ToolsManager built from a Context and a FenritraAnalyticsDataSource. Unlike the
 * SingletonModule factories, it keeps no module field: the static helper calls the shared
 * ToolManagerModule.INSTANCE directly, so the two providers are its only state.
 */
package com.fenritra.drugs.di;

import dagger.internal.Preconditions;

import android.content.Context;

import com.fenritra.drugs.app.ToolsManager;
import com.fenritra.drugs.data.dataSource.FenritraAnalyticsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToolManagerModule_ProvidesToolsManagerFactory implements Factory {
  private final Provider contextProvider;

  private final Provider fenritraAnalyticsDataSourceProvider;

  public ToolManagerModule_ProvidesToolsManagerFactory(Provider contextProvider,
      Provider fenritraAnalyticsDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.fenritraAnalyticsDataSourceProvider = fenritraAnalyticsDataSourceProvider;
  }

  /**
   * Both providers are read on every call and their values are cast from raw types, so nothing is
   * cached between calls.
   */
  @Override
  public ToolsManager get() {
    return providesToolsManager((Context) contextProvider.get(), (FenritraAnalyticsDataSource) fenritraAnalyticsDataSourceProvider.get());
  }

  public static ToolManagerModule_ProvidesToolsManagerFactory create(
      Provider contextProvider,
      Provider fenritraAnalyticsDataSourceProvider) {
    return new ToolManagerModule_ProvidesToolsManagerFactory(contextProvider, fenritraAnalyticsDataSourceProvider);
  }

  public static ToolsManager providesToolsManager(Context context,
      FenritraAnalyticsDataSource fenritraAnalyticsDataSource) {
    // Uses the static INSTANCE rather than an injected module, which is why create() and the
    // constructor need no module argument.
    ToolsManager manager = ToolManagerModule.INSTANCE.providesToolsManager(context, fenritraAnalyticsDataSource);
    // A null manager from the module throws NullPointerException here.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
