/*
 * Dagger Factory for NewPackagingsViewModel: create() wraps a repository Provider, and every get()
 * asks that provider again and builds a new view model through newInstance().
 */
package com.fenritra.drugs.newDrugDetails.packagings;

import com.fenritra.drugs.data.repository.DrugRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds NewPackagingsViewModel from the drug repository, each read only inside get().
 */
public final class NewPackagingsViewModel_Factory implements Factory<NewPackagingsViewModel> {
  private final Provider<DrugRepository> drugRepositoryProvider;

  public NewPackagingsViewModel_Factory(Provider<DrugRepository> drugRepositoryProvider) {
    this.drugRepositoryProvider = drugRepositoryProvider;
  }

  @Override
  public NewPackagingsViewModel get() {
    // Nothing is cached here, so two get() calls give two view models.
    return newInstance(drugRepositoryProvider.get());
  }

  public static NewPackagingsViewModel_Factory create(Provider<DrugRepository> drugRepositoryProvider) {
    return new NewPackagingsViewModel_Factory(drugRepositoryProvider);
  }

  /**
   * Calls the constructor directly, with no Provider needed.
   */
  public static NewPackagingsViewModel newInstance(DrugRepository drugRepository) {
    return new NewPackagingsViewModel(drugRepository);
  }
}
