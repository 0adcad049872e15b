/*
 * Factory for the CME repository. get() pulls both a context and preferences, then passes them to
 * the module object. The singleton scope declared in NewsModule is not applied here, because this
 * factory itself keeps nothing.
 */
package com.fenritra.drugs.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenritra.drugs.data.repository.CmeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CmeRepository from NewsModule, reached through its INSTANCE.
 */
public final class NewsModule_ProvideCmeRepositoryFactory implements Factory<CmeRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public NewsModule_ProvideCmeRepositoryFactory(Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CmeRepository get() {
    // Both providers are read on every call, so each call builds a new repository.
    return provideCmeRepository(contextProvider.get(), preferencesProvider.get());
  }

  /**
   * Only wraps the providers; nothing is built until get().
   */
  public static NewsModule_ProvideCmeRepositoryFactory create(Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider) {
    return new NewsModule_ProvideCmeRepositoryFactory(contextProvider, preferencesProvider);
  }

  public static CmeRepository provideCmeRepository(Context context, SharedPreferences preferences) {
    CmeRepository instance = NewsModule.INSTANCE.provideCmeRepository(context, preferences);
    // A null result throws NullPointerException instead of being returned.
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
