/*
 * Creates RestrictionsOfUseViewModel for the dependency graph. The factory keeps only the
 * repository provider and asks it again on each get. Every view model therefore receives whatever
 * repository the provider returns at that moment. newInstance builds one straight from a
 * repository already in hand, and create wraps a provider statically.
 */
package com.fenritra.drugs.newDrugDetails.restrictionsOfUse;

import com.fenritra.drugs.data.repository.DrugRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds RestrictionsOfUseViewModel from the drug repository, each read only inside get().
 */
public final class RestrictionsOfUseViewModel_Factory implements Factory<RestrictionsOfUseViewModel> {
  private final Provider<DrugRepository> drugRepositoryProvider;

  public RestrictionsOfUseViewModel_Factory(Provider<DrugRepository> drugRepositoryProvider) {
    this.drugRepositoryProvider = drugRepositoryProvider;
  }

  @Override
  public RestrictionsOfUseViewModel get() {
    return newInstance(drugRepositoryProvider.get());
  }

  public static RestrictionsOfUseViewModel_Factory create(Provider<DrugRepository> drugRepositoryProvider) {
    return new RestrictionsOfUseViewModel_Factory(drugRepositoryProvider);
  }

  public static RestrictionsOfUseViewModel newInstance(DrugRepository drugRepository) {
    return new RestrictionsOfUseViewModel(drugRepository);
  }
}
