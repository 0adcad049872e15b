/*
 * Dagger factory for the drug repository. create() or the constructor stores five providers, and
 * every get() takes one value from each, in constructor order, and passes them to newInstance.
 * Each get() therefore builds a new DrugRepositoryImpl, though a provider may still hand back a
 * shared dependency.
 */
package com.fenritra.drugs.data.repository;

import android.content.Context;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.dataSource.AtcLocalDataSource;
import com.fenritra.drugs.data.dataSource.DrugsDataSource;
import com.fenritra.drugs.utils.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds DrugRepositoryImpl from the context, analytics, the backend data source, the ATC data source and the database wrapper, each read only inside get().
 */
public final class DrugRepositoryImpl_Factory implements Factory<DrugRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<DrugsDataSource> drugsDataSourceProvider;

  private final Provider<AtcLocalDataSource> atcLocalDataSourceProvider;

  private final Provider<DatabaseHelperWrapper> databaseHelperWrapperProvider;

  public DrugRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<DrugsDataSource> drugsDataSourceProvider,
      Provider<AtcLocalDataSource> atcLocalDataSourceProvider,
      Provider<DatabaseHelperWrapper> databaseHelperWrapperProvider) {
    this.contextProvider = contextProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.drugsDataSourceProvider = drugsDataSourceProvider;
    this.atcLocalDataSourceProvider = atcLocalDataSourceProvider;
    this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
  }

  @Override
  public DrugRepositoryImpl get() {
    // Provider.get() is called for each dependency on every call, so a scoped provider returns its
    // shared instance while an unscoped one builds a fresh dependency. The argument order must
    // match DrugRepositoryImpl's constructor.
    return newInstance(contextProvider.get(), analyticsUtilProvider.get(), drugsDataSourceProvider.get(), atcLocalDataSourceProvider.get(), databaseHelperWrapperProvider.get());
  }

  /**
   * Does no more than the constructor. Unlike RegistrationModel_Factory, which has no
   * dependencies, it makes a new factory on each call.
   */
  public static DrugRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<DrugsDataSource> drugsDataSourceProvider,
      Provider<AtcLocalDataSource> atcLocalDataSourceProvider,
      Provider<DatabaseHelperWrapper> databaseHelperWrapperProvider) {
    return new DrugRepositoryImpl_Factory(contextProvider, analyticsUtilProvider, drugsDataSourceProvider, atcLocalDataSourceProvider, databaseHelperWrapperProvider);
  }

  /**
   * Builds the repository directly from ready values without the providers, which is what get()
   * does once it has resolved them.
   */
  public static DrugRepositoryImpl newInstance(Context context, AnalyticsUtil analyticsUtil, DrugsDataSource drugsDataSource, AtcLocalDataSource atcLocalDataSource, DatabaseHelperWrapper databaseHelperWrapper) {
    return new DrugRepositoryImpl(context, analyticsUtil, drugsDataSource, atcLocalDataSource, databaseHelperWrapper);
  }
}
