/*
 * Builds NewsTutorialManager from a Context, SharedPreferences and ConfigCatWrapper: get pulls
 * each value from its Provider, casts it and hands all three, in constructor order, to
 * newInstance, which calls the constructor.
 */
package com.fenritra.drugs.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsTutorialManager_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider preferencesProvider;

  private final Provider configCatWrapperProvider;

  /**
   * The Providers are stored unchecked; a null one fails only when get reaches it.
   */
  public NewsTutorialManager_Factory(Provider contextProvider,
      Provider preferencesProvider, Provider configCatWrapperProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
  }

  @Override
  public NewsTutorialManager get() {
    // The casts follow the argument order, so a Provider put in the wrong slot compiles but throws
    // a ClassCastException here.
    return newInstance((Context) contextProvider.get(), (SharedPreferences) preferencesProvider.get(), (ConfigCatWrapper) configCatWrapperProvider.get());
  }

  public static NewsTutorialManager_Factory create(Provider contextProvider,
      Provider preferencesProvider, Provider configCatWrapperProvider) {
    return new NewsTutorialManager_Factory(contextProvider, preferencesProvider, configCatWrapperProvider);
  }

  public static NewsTutorialManager newInstance(Context context, SharedPreferences preferences,
      ConfigCatWrapper configCatWrapper) {
    return new NewsTutorialManager(context, preferences, configCatWrapper);
  }
}
