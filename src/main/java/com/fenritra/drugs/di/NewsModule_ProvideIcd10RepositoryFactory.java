/*
 * Factory that builds Icd10Repository by calling NewsModule's provider method with a context taken
 * from its provider.
 */
package com.fenritra.drugs.di;

import android.content.Context;

import com.fenritra.drugs.data.repository.icdRepository.Icd10Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies Icd10Repository from NewsModule, reached through its INSTANCE.
 */
public final class NewsModule_ProvideIcd10RepositoryFactory implements Factory<Icd10Repository> {
  private final Provider<Context> contextProvider;

  public NewsModule_ProvideIcd10RepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Icd10Repository get() {
    // Builds a fresh repository on each call; any single-instance scope has to come from whatever
    // wraps this factory.
    return provideIcd10Repository(contextProvider.get());
  }

  public static NewsModule_ProvideIcd10RepositoryFactory create(Provider<Context> contextProvider) {
    return new NewsModule_ProvideIcd10RepositoryFactory(contextProvider);
  }

  public static Icd10Repository provideIcd10Repository(Context context) {
    Icd10Repository instance = NewsModule.INSTANCE.provideIcd10Repository(context);
    // Rejects a null from the module by throwing.
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
