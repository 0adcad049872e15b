/*
 * Factory for the news repository. It combines a context and the shared preferences taken from two
 * providers and calls NewsModule's object. A null result is rejected before it reaches an
 * injection point.
 */
package com.fenritra.drugs.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenritra.drugs.data.repository.NewsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies NewsRepository from NewsModule, reached through its INSTANCE.
 */
public final class NewsModule_ProvideNewsRepositoryFactory implements Factory<NewsRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public NewsModule_ProvideNewsRepositoryFactory(Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public NewsRepository get() {
    // Both dependencies are fetched at call time, so a provider failure surfaces here and not in
    // create().
    return provideNewsRepository(contextProvider.get(), preferencesProvider.get());
  }

  public static NewsModule_ProvideNewsRepositoryFactory create(Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider) {
    // Only stores the providers; construction is deferred to get().
    return new NewsModule_ProvideNewsRepositoryFactory(contextProvider, preferencesProvider);
  }

  public static NewsRepository provideNewsRepository(Context context, SharedPreferences preferences) {
    NewsRepository instance = NewsModule.INSTANCE.provideNewsRepository(context, preferences);
    // A null from the module throws NullPointerException.
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
