package com.fenritra.drugs.viewModels;

import android.app.Application;

import com.fenritra.drugs.contentProvider.AdContentProvider;
import com.fenritra.drugs.data.repository.DrugRepository;

import x9.c_2;

import za.a_2;

/**
 * Builds DrugsViewModel from application, drug repository and ad content suppliers, each read only
 * inside get().
 */
public final class DrugsViewModel_Factory implements c_2<DrugsViewModel> {
  private final a_2<Application> applicationProvider;

  private final a_2<DrugRepository> drugRepositoryProvider;

  /**
   * Unlike the other fields, this name lacks the Provider suffix, but it still holds a supplier
   * and is read through get().
   */
  private final a_2<AdContentProvider> adContentProvider;

  public DrugsViewModel_Factory(a_2<Application> applicationProvider,
      a_2<DrugRepository> drugRepositoryProvider,
      a_2<AdContentProvider> adContentProvider) {
    this.applicationProvider = applicationProvider;
    this.drugRepositoryProvider = drugRepositoryProvider;
    this.adContentProvider = adContentProvider;
  }

  @Override
  public DrugsViewModel get() {
    // Reads the suppliers in parameter order and builds a new DrugsViewModel on each call; nothing
    // is kept between calls.
    return newInstance(applicationProvider.get(), drugRepositoryProvider.get(), adContentProvider.get());
  }

  public static DrugsViewModel_Factory create(a_2<Application> applicationProvider,
      a_2<DrugRepository> drugRepositoryProvider,
      a_2<AdContentProvider> adContentProvider) {
    return new DrugsViewModel_Factory(applicationProvider, drugRepositoryProvider, adContentProvider);
  }

  public static DrugsViewModel newInstance(Application application,
      DrugRepository drugRepository, AdContentProvider adContentProvider) {
    return new DrugsViewModel(application, drugRepository, adContentProvider);
  }
}
