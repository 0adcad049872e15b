package com.fenritra.drugs.viewModels;

import android.app.Application;

import com.fenritra.drugs.data.dataSource.AtcLocalDataSource;

import x9.c_2;

import za.a_2;

/**
 * Builds AtcViewModel from an Application supplier and an AtcLocalDataSource supplier, both read
 * only when get() runs.
 */
public final class AtcViewModel_Factory implements c_2<AtcViewModel> {
  private final a_2<Application> applicationProvider;

  private final a_2<AtcLocalDataSource> atcLocalDataSourceProvider;

  public AtcViewModel_Factory(a_2<Application> applicationProvider,
      a_2<AtcLocalDataSource> atcLocalDataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.atcLocalDataSourceProvider = atcLocalDataSourceProvider;
  }

  @Override
  public AtcViewModel get() {
    // Suppliers are read in parameter order, application first. If either throws, no view model is
    // built. Each call yields a new instance.
    return newInstance(applicationProvider.get(), atcLocalDataSourceProvider.get());
  }

  public static AtcViewModel_Factory create(a_2<Application> applicationProvider,
      a_2<AtcLocalDataSource> atcLocalDataSourceProvider) {
    return new AtcViewModel_Factory(applicationProvider, atcLocalDataSourceProvider);
  }

  public static AtcViewModel newInstance(Application application,
      AtcLocalDataSource atcLocalDataSource) {
    return new AtcViewModel(application, atcLocalDataSource);
  }
}
