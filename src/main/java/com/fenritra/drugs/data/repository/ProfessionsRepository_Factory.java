/*
 * Dagger factory for ProfessionsRepository. It holds providers for the preferences and the user
 * data source, and pulls from them each time a repository is requested.
 */
package com.fenritra.drugs.data.repository;

import android.content.SharedPreferences;

import com.fenritra.drugs.data.dataSource.UserDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ProfessionsRepository from the preferences and the backend's user service.
 */
public final class ProfessionsRepository_Factory implements Factory<ProfessionsRepository> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  public ProfessionsRepository_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UserDataSource> userDataSourceProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.userDataSourceProvider = userDataSourceProvider;
  }

  @Override
  public ProfessionsRepository get() {
    // Both providers are called on every get, and newInstance builds a new repository each time.
    // Any sharing of instances depends on how the providers are scoped.
    return newInstance(sharedPreferencesProvider.get(), userDataSourceProvider.get());
  }

  /**
   * Wires a factory from the two providers without asking them for instances yet.
   */
  public static ProfessionsRepository_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UserDataSource> userDataSourceProvider) {
    return new ProfessionsRepository_Factory(sharedPreferencesProvider, userDataSourceProvider);
  }

  /**
   * Builds a repository straight from ready instances, bypassing the providers.
   */
  public static ProfessionsRepository newInstance(SharedPreferences sharedPreferences,
      UserDataSource userDataSource) {
    return new ProfessionsRepository(sharedPreferences, userDataSource);
  }
}
