package com.fenritra.drugs.di;

import I4.b_2;

import android.content.Context;

import androidx.work.WorkManager;

import x9.c_2;

import za.a_2;

/**
 * Supplies WorkManager through SingletonModule, reading the Context provider on every get().
 */
public final class SingletonModule_ProvideWorkManagerFactory implements c_2 {
  private final SingletonModule module;

  private final a_2 contextProvider;

  public SingletonModule_ProvideWorkManagerFactory(SingletonModule module,
      a_2 contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManager get() {
    return provideWorkManager(module, (Context) contextProvider.get());
  }

  public static SingletonModule_ProvideWorkManagerFactory create(SingletonModule module,
      a_2 contextProvider) {
    return new SingletonModule_ProvideWorkManagerFactory(module, contextProvider);
  }

  /**
   * Static so a WorkManager can be obtained from a Context without a provider. Nothing is stored
   * here between calls.
   */
  public static WorkManager provideWorkManager(SingletonModule instance, Context context) {
    WorkManager workManager = instance.provideWorkManager(context);
    b_2.g(workManager);
    return workManager;
  }
}
