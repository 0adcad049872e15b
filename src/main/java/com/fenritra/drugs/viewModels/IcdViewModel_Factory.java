package com.fenritra.drugs.viewModels;

import android.content.SharedPreferences;

import com.fenritra.drugs.data.repository.icdRepository.Icd10Repository;
import com.fenritra.drugs.data.repository.icdRepository.Icd9Repository;

import x9.c_2;

import za.a_2;

/**
 * Builds an IcdViewModel from three stored sources and keeps no other state.
 */
public final class IcdViewModel_Factory implements c_2 {
  private final a_2 sharedPreferencesProvider;

  private final a_2 icd9RepositoryProvider;

  private final a_2 icd10RepositoryProvider;

  /**
   * Stored without null checks; a null source fails only when get() runs. Argument order has to
   * match the parameter names, because each one is cast to a fixed type in get().
   */
  public IcdViewModel_Factory(a_2 sharedPreferencesProvider,
      a_2 icd9RepositoryProvider,
      a_2 icd10RepositoryProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.icd9RepositoryProvider = icd9RepositoryProvider;
    this.icd10RepositoryProvider = icd10RepositoryProvider;
  }

  @Override
  public IcdViewModel get() {
    // Reads shared preferences, then the ICD-9 source, then the ICD-10 source, left to right. If
    // one throws, the later ones are not read and no view model is built.
    return newInstance((SharedPreferences) sharedPreferencesProvider.get(), (Icd9Repository) icd9RepositoryProvider.get(), (Icd10Repository) icd10RepositoryProvider.get());
  }

  public static IcdViewModel_Factory create(a_2 sharedPreferencesProvider,
      a_2 icd9RepositoryProvider,
      a_2 icd10RepositoryProvider) {
    return new IcdViewModel_Factory(sharedPreferencesProvider, icd9RepositoryProvider, icd10RepositoryProvider);
  }

  /**
   * Takes the three objects directly, without going through any stored source.
   */
  public static IcdViewModel newInstance(SharedPreferences sharedPreferences,
      Icd9Repository icd9Repository, Icd10Repository icd10Repository) {
    return new IcdViewModel(sharedPreferences, icd9Repository, icd10Repository);
  }
}
