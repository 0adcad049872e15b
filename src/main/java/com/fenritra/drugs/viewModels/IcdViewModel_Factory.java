/*
 * Builds IcdViewModel instances for Dagger from three providers: SharedPreferences, an
 * Icd9Repository and an Icd10Repository. Instances come from create() or the constructor, which
 * only keep the providers. Each get() call reads all three afresh and passes the results through
 * newInstance, so callers get a new view model per call.
 */
package com.fenritra.drugs.viewModels;

import android.content.SharedPreferences;

import com.fenritra.drugs.data.repository.icdRepository.Icd10Repository;
import com.fenritra.drugs.data.repository.icdRepository.Icd9Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IcdViewModel_Factory implements Factory {
  private final Provider sharedPreferencesProvider;

  private final Provider icd9RepositoryProvider;

  private final Provider icd10RepositoryProvider;

  public IcdViewModel_Factory(Provider sharedPreferencesProvider,
      Provider icd9RepositoryProvider,
      Provider icd10RepositoryProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.icd9RepositoryProvider = icd9RepositoryProvider;
    this.icd10RepositoryProvider = icd10RepositoryProvider;
  }

  @Override
  public IcdViewModel get() {
    // The values are cast in the order preferences, Icd9Repository, Icd10Repository, which matches
    // the constructor's parameter order. Because the fields are raw Provider values, swapping the
    // two repository providers in create() compiles but throws ClassCastException here.
    return newInstance((SharedPreferences) sharedPreferencesProvider.get(), (Icd9Repository) icd9RepositoryProvider.get(), (Icd10Repository) icd10RepositoryProvider.get());
  }

  public static IcdViewModel_Factory create(Provider sharedPreferencesProvider,
      Provider icd9RepositoryProvider,
      Provider icd10RepositoryProvider) {
    return new IcdViewModel_Factory(sharedPreferencesProvider, icd9RepositoryProvider, icd10RepositoryProvider);
  }

  /**
   * Being static, this builds the view model straight from values that are already resolved, with
   * no provider involved.
   */
  public static IcdViewModel newInstance(SharedPreferences sharedPreferences,
      Icd9Repository icd9Repository, Icd10Repository icd10Repository) {
    return new IcdViewModel(sharedPreferences, icd9Repository, icd10Repository);
  }
}
