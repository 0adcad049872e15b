/*
 * Dagger factory for AtcLocalDataSource: get() fetches a DatabaseHelperWrapper from its provider
 * each time and hands it to newInstance, while create() only stores the provider.
 */
package com.fenritra.drugs.data.dataSource;

import com.fenritra.drugs.data.DatabaseHelperWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AtcLocalDataSource on every get() from the database wrapper the provider returns;
 * nothing is cached.
 */
public final class AtcLocalDataSource_Factory implements Factory<AtcLocalDataSource> {
  private final Provider<DatabaseHelperWrapper> databaseHelperWrapperProvider;

  public AtcLocalDataSource_Factory(Provider<DatabaseHelperWrapper> databaseHelperWrapperProvider) {
    this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
  }

  @Override
  public AtcLocalDataSource get() {
    return newInstance(databaseHelperWrapperProvider.get());
  }

  public static AtcLocalDataSource_Factory create(
      Provider<DatabaseHelperWrapper> databaseHelperWrapperProvider) {
    return new AtcLocalDataSource_Factory(databaseHelperWrapperProvider);
  }

  /**
   * Lets generated code build the source directly from a wrapper it already holds.
   */
  public static AtcLocalDataSource newInstance(DatabaseHelperWrapper databaseHelperWrapper) {
    return new AtcLocalDataSource(databaseHelperWrapper);
  }
}
