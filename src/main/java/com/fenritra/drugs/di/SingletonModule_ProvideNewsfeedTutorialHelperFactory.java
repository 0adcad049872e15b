package com.fenritra.drugs.di;

import I4.b_2;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenritra.drugs.app.NewsTutorialManager;
import com.fenritra.drugs.app.analytics.ConfigCatWrapper;

import x9.c_2;

import za.a_2;

/**
 * Supplies the NewsTutorialManager returned by SingletonModule's provideNewsfeedTutorialHelper.
 * The method name and the returned type differ, so search by either.
 */
public final class SingletonModule_ProvideNewsfeedTutorialHelperFactory implements c_2 {
  private final SingletonModule module;

  private final a_2 contextProvider;

  private final a_2 preferencesProvider;

  private final a_2 configCatWrapperProvider;

  public SingletonModule_ProvideNewsfeedTutorialHelperFactory(SingletonModule module,
      a_2 contextProvider, a_2 preferencesProvider,
      a_2 configCatWrapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
  }

  @Override
  public NewsTutorialManager get() {
    // Providers are read in argument order on every call: context, preferences, then
    // ConfigCatWrapper. A wrong type from any of them throws ClassCastException before the module
    // runs.
    return provideNewsfeedTutorialHelper(module, (Context) contextProvider.get(), (SharedPreferences) preferencesProvider.get(), (ConfigCatWrapper) configCatWrapperProvider.get());
  }

  public static SingletonModule_ProvideNewsfeedTutorialHelperFactory create(SingletonModule module,
      a_2 contextProvider, a_2 preferencesProvider,
      a_2 configCatWrapperProvider) {
    return new SingletonModule_ProvideNewsfeedTutorialHelperFactory(module, contextProvider, preferencesProvider, configCatWrapperProvider);
  }

  public static NewsTutorialManager provideNewsfeedTutorialHelper(SingletonModule instance,
      Context context, SharedPreferences preferences, ConfigCatWrapper configCatWrapper) {
    NewsTutorialManager manager = instance.provideNewsfeedTutorialHelper(context, preferences, configCatWrapper);
    b_2.g(manager);
    return manager;
  }
}
