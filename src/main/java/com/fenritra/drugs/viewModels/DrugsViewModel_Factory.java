/*
 * Lets Dagger build DrugsViewModel from the Application, a DrugRepository and an
 * AdContentProvider. It reads each provider once per get() and passes the results to newInstance,
 * so every call returns a new view model.
 */
package com.fenritra.drugs.viewModels;

import android.app.Application;

import com.fenritra.drugs.contentProvider.AdContentProvider;
import com.fenritra.drugs.data.repository.DrugRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrugsViewModel_Factory implements Factory<DrugsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<DrugRepository> drugRepositoryProvider;

  private final Provider<AdContentProvider> adContentProvider;

  public DrugsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<DrugRepository> drugRepositoryProvider,
      Provider<AdContentProvider> adContentProvider) {
    this.applicationProvider = applicationProvider;
    this.drugRepositoryProvider = drugRepositoryProvider;
    this.adContentProvider = adContentProvider;
  }

  /**
   * Providers are read in this order: application, repository, then ad content.
   */
  @Override
  public DrugsViewModel get() {
    return newInstance(applicationProvider.get(), drugRepositoryProvider.get(), adContentProvider.get());
  }

  /**
   * Equivalent to the constructor; a new factory is made on every call.
   */
  public static DrugsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<DrugRepository> drugRepositoryProvider,
      Provider<AdContentProvider> adContentProvider) {
    return new DrugsViewModel_Factory(applicationProvider, drugRepositoryProvider, adContentProvider);
  }

  /**
   * Direct construction for callers that already hold the three values, bypassing the providers.
   */
  public static DrugsViewModel newInstance(Application application,
      DrugRepository drugRepository, AdContentProvider adContentProvider) {
    return new DrugsViewModel(application, drugRepository, adContentProvider);
  }
}
