/*
 * Exposes SharedPreferences to Dagger: get() takes a Context from its provider and passes it to
 * SingletonModule's provideDefaultSharedPreferences, and the static helper refuses a null result.
 */
package com.fenritra.drugs.di;

import dagger.internal.Preconditions;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingletonModule_ProvideDefaultSharedPreferencesFactory implements Factory {
  private final SingletonModule module;

  private final Provider contextProvider;

  public SingletonModule_ProvideDefaultSharedPreferencesFactory(SingletonModule module,
      Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The Context is resolved at call time and not when the factory is built, so its provider is
   * only used when preferences are actually requested.
   */
  @Override
  public SharedPreferences get() {
    return provideDefaultSharedPreferences(module, (Context) contextProvider.get());
  }

  public static SingletonModule_ProvideDefaultSharedPreferencesFactory create(
      SingletonModule module, Provider contextProvider) {
    return new SingletonModule_ProvideDefaultSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideDefaultSharedPreferences(SingletonModule instance,
      Context context) {
    SharedPreferences preferences = instance.provideDefaultSharedPreferences(context);
    // A null from the module becomes a NullPointerException here and never reaches the injection
    // site.
    Preconditions.checkNotNullFromProvides(preferences);
    return preferences;
  }
}
