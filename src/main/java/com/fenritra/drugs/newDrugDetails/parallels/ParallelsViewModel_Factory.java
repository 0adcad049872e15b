/*
 * Creates ParallelsViewModel for the dependency graph. create wraps a repository provider, and get
 * asks that provider again on every call. Each view model therefore gets whatever repository the
 * provider returns at that moment. newInstance builds one directly from a repository already in
 * hand.
 */
package com.fenritra.drugs.newDrugDetails.parallels;

import com.fenritra.drugs.data.repository.DrugRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ParallelsViewModel from the drug repository, each read only inside get().
 */
public final class ParallelsViewModel_Factory implements Factory<ParallelsViewModel> {
  private final Provider<DrugRepository> drugRepositoryProvider;

  public ParallelsViewModel_Factory(Provider<DrugRepository> drugRepositoryProvider) {
    this.drugRepositoryProvider = drugRepositoryProvider;
  }

  @Override
  public ParallelsViewModel get() {
    return newInstance(drugRepositoryProvider.get());
  }

  public static ParallelsViewModel_Factory create(Provider<DrugRepository> drugRepositoryProvider) {
    return new ParallelsViewModel_Factory(drugRepositoryProvider);
  }

  public static ParallelsViewModel newInstance(DrugRepository drugRepository) {
    return new ParallelsViewModel(drugRepository);
  }
}
