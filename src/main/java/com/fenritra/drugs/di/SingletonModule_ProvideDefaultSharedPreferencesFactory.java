package com.fenritra.drugs.di;

import I4.b_2;

import android.content.Context;
import android.content.SharedPreferences;

import x9.c_2;

import za.a_2;

/**
 * Supplies SharedPreferences through SingletonModule from a Context, which is read on every get().
 */
public final class SingletonModule_ProvideDefaultSharedPreferencesFactory implements c_2 {
  private final SingletonModule module;

  private final a_2 contextProvider;

  public SingletonModule_ProvideDefaultSharedPreferencesFactory(SingletonModule module,
      a_2 contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideDefaultSharedPreferences(module, (Context) contextProvider.get());
  }

  public static SingletonModule_ProvideDefaultSharedPreferencesFactory create(
      SingletonModule module, a_2 contextProvider) {
    return new SingletonModule_ProvideDefaultSharedPreferencesFactory(module, contextProvider);
  }

  /**
   * Static entry for callers that already hold a Context. Every call asks the module again, so
   * whether one preferences instance is shared is up to the module.
   */
  public static SharedPreferences provideDefaultSharedPreferences(SingletonModule instance,
      Context context) {
    SharedPreferences preferences = instance.provideDefaultSharedPreferences(context);
    b_2.g(preferences);
    return preferences;
  }
}
