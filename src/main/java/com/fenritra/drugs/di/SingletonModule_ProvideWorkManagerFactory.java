/*
 * Supplies a WorkManager by resolving a Context and passing it to SingletonModule's
 * provideWorkManager. The static helper turns a null result into a NullPointerException.
 */
package com.fenritra.drugs.di;

import dagger.internal.Preconditions;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingletonModule_ProvideWorkManagerFactory implements Factory {
  private final SingletonModule module;

  private final Provider contextProvider;

  public SingletonModule_ProvideWorkManagerFactory(SingletonModule module,
      Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Reads the Context provider on every call and calls the module again, because the factory
   * itself caches nothing.
   */
  @Override
  public WorkManager get() {
    return provideWorkManager(module, (Context) contextProvider.get());
  }

  public static SingletonModule_ProvideWorkManagerFactory create(SingletonModule module,
      Provider contextProvider) {
    return new SingletonModule_ProvideWorkManagerFactory(module, contextProvider);
  }

  public static WorkManager provideWorkManager(SingletonModule instance, Context context) {
    WorkManager workManager = instance.provideWorkManager(context);
    // Fails fast with NullPointerException if the module returns null.
    Preconditions.checkNotNullFromProvides(workManager);
    return workManager;
  }
}
