/*
 * Lets Dagger build AtcViewModel from the Application and an AtcLocalDataSource. Both providers
 * are read on each get(), so every call yields a new view model.
 */
package com.fenritra.drugs.viewModels;

import android.app.Application;

import com.fenritra.drugs.data.dataSource.AtcLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AtcViewModel_Factory implements Factory<AtcViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AtcLocalDataSource> atcLocalDataSourceProvider;

  public AtcViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AtcLocalDataSource> atcLocalDataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.atcLocalDataSourceProvider = atcLocalDataSourceProvider;
  }

  /**
   * The providers are read in parameter order, Application first and then the data source.
   */
  @Override
  public AtcViewModel get() {
    return newInstance(applicationProvider.get(), atcLocalDataSourceProvider.get());
  }

  public static AtcViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AtcLocalDataSource> atcLocalDataSourceProvider) {
    return new AtcViewModel_Factory(applicationProvider, atcLocalDataSourceProvider);
  }

  /**
   * Also used by get(); it passes both arguments through unchanged, so callers holding both values
   * can skip the providers.
   */
  public static AtcViewModel newInstance(Application application,
      AtcLocalDataSource atcLocalDataSource) {
    return new AtcViewModel(application, atcLocalDataSource);
  }
}
