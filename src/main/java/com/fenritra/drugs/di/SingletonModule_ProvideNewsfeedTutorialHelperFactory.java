/*
 * Builds a NewsTutorialManager for Dagger from a Context, SharedPreferences and a
 * ConfigCatWrapper, each held behind its own provider. get() resolves all three at call time and
 * hands them, with the stored module, to the static helper, which calls SingletonModule's
 * provideNewsfeedTutorialHelper and throws if that method returns null.
 */
package com.fenritra.drugs.di;

import dagger.internal.Preconditions;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenritra.drugs.app.NewsTutorialManager;
import com.fenritra.drugs.app.analytics.ConfigCatWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingletonModule_ProvideNewsfeedTutorialHelperFactory implements Factory {
  private final SingletonModule module;

  private final Provider contextProvider;

  private final Provider preferencesProvider;

  /**
   * Supplies the ConfigCatWrapper, which is passed as the last argument to the module method.
   */
  private final Provider configCatWrapperProvider;

  public SingletonModule_ProvideNewsfeedTutorialHelperFactory(SingletonModule module,
      Provider contextProvider, Provider preferencesProvider,
      Provider configCatWrapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
  }

  /**
   * The three providers are read in declaration order on each call; the raw providers make the
   * casts necessary, and nothing is cached between calls.
   */
  @Override
  public NewsTutorialManager get() {
    return provideNewsfeedTutorialHelper(module, (Context) contextProvider.get(), (SharedPreferences) preferencesProvider.get(), (ConfigCatWrapper) configCatWrapperProvider.get());
  }

  public static SingletonModule_ProvideNewsfeedTutorialHelperFactory create(SingletonModule module,
      Provider contextProvider, Provider preferencesProvider,
      Provider configCatWrapperProvider) {
    return new SingletonModule_ProvideNewsfeedTutorialHelperFactory(module, contextProvider, preferencesProvider, configCatWrapperProvider);
  }

  public static NewsTutorialManager provideNewsfeedTutorialHelper(SingletonModule instance,
      Context context, SharedPreferences preferences, ConfigCatWrapper configCatWrapper) {
    NewsTutorialManager manager = instance.provideNewsfeedTutorialHelper(context, preferences, configCatWrapper);
    // Throws NullPointerException when the module yields null, so callers never receive a null
    // manager.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
