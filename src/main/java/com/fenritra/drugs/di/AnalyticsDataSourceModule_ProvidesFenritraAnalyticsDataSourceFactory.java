/*
 * Dagger factory that turns a context provider into the analytics data source. get() pulls a
 * context and delegates to the static method, which calls the module object and rejects a null
 * result.
 */
package com.fenritra.drugs.di;

import dagger.internal.Preconditions;

import android.content.Context;

import com.fenritra.drugs.data.dataSource.FenritraAnalyticsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies FenritraAnalyticsDataSource from AnalyticsDataSourceModule, reached through its INSTANCE.
 */
public final class AnalyticsDataSourceModule_ProvidesFenritraAnalyticsDataSourceFactory implements Factory<FenritraAnalyticsDataSource> {
  /**
   * Read once per get(), not at construction.
   */
  private final Provider<Context> contextProvider;

  public AnalyticsDataSourceModule_ProvidesFenritraAnalyticsDataSourceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FenritraAnalyticsDataSource get() {
    // Builds anew on every call; no result is cached here.
    return providesFenritraAnalyticsDataSource(contextProvider.get());
  }

  public static AnalyticsDataSourceModule_ProvidesFenritraAnalyticsDataSourceFactory create(
      Provider<Context> contextProvider) {
    return new AnalyticsDataSourceModule_ProvidesFenritraAnalyticsDataSourceFactory(contextProvider);
  }

  public static FenritraAnalyticsDataSource providesFenritraAnalyticsDataSource(Context context) {
    // The module is a Kotlin object, so its single INSTANCE is called.
    FenritraAnalyticsDataSource dataSource = AnalyticsDataSourceModule.INSTANCE.providesFenritraAnalyticsDataSource(context);
    // A null from the module throws a NullPointerException here instead of being injected.
    Preconditions.checkNotNullFromProvides(dataSource);
    return dataSource;
  }
}
