/*
 * Factory that builds Icd9Repository by passing a context from its provider to NewsModule's
 * method.
 */
package com.fenritra.drugs.di;

import android.content.Context;

import com.fenritra.drugs.data.repository.icdRepository.Icd9Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies Icd9Repository from NewsModule, reached through its INSTANCE.
 */
public final class NewsModule_ProvideIcd9RepositoryFactory implements Factory<Icd9Repository> {
  private final Provider<Context> contextProvider;

  public NewsModule_ProvideIcd9RepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Icd9Repository get() {
    // A new instance per call; this factory caches nothing.
    return provideIcd9Repository(contextProvider.get());
  }

  public static NewsModule_ProvideIcd9RepositoryFactory create(Provider<Context> contextProvider) {
    return new NewsModule_ProvideIcd9RepositoryFactory(contextProvider);
  }

  public static Icd9Repository provideIcd9Repository(Context context) {
    Icd9Repository instance = NewsModule.INSTANCE.provideIcd9Repository(context);
    // Throws rather than hand back null.
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
