package com.fenritra.drugs.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;

import factories.ObjectFactory;

import providers.Provider2;

/**
 * Each get reads the context, preferences and ConfigCatWrapper in that order and returns a new
 * NewsTutorialManager.
 */
public final class NewsTutorialManager_Factory implements ObjectFactory {
  private final Provider2 contextProvider;

  private final Provider2 preferencesProvider;

  private final Provider2 configCatWrapperProvider;

  public NewsTutorialManager_Factory(Provider2 contextProvider,
      Provider2 preferencesProvider, Provider2 configCatWrapperProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
  }

  @Override
  public NewsTutorialManager get() {
    // A provider yielding the wrong type throws ClassCastException here, not when the factory is
    // created.
    return newInstance((Context) contextProvider.get(), (SharedPreferences) preferencesProvider.get(), (ConfigCatWrapper) configCatWrapperProvider.get());
  }

  public static NewsTutorialManager_Factory create(Provider2 contextProvider,
      Provider2 preferencesProvider, Provider2 configCatWrapperProvider) {
    return new NewsTutorialManager_Factory(contextProvider, preferencesProvider, configCatWrapperProvider);
  }

  public static NewsTutorialManager newInstance(Context context, SharedPreferences preferences,
      ConfigCatWrapper configCatWrapper) {
    return new NewsTutorialManager(context, preferences, configCatWrapper);
  }
}
