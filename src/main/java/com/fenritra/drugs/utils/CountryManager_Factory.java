/*
 * Dagger factory for CountryManager. Each get() call pulls a Context from the stored provider and
 * passes it to newInstance, so every get() builds a new CountryManager.
 */
package com.fenritra.drugs.utils;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CountryManager_Factory implements Factory {
  private final Provider contextProvider;

  public CountryManager_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static CountryManager_Factory create(Provider contextProvider) {
    return new CountryManager_Factory(contextProvider);
  }

  public static CountryManager newInstance(Context context) {
    return new CountryManager(context);
  }

  @Override
  public CountryManager get() {
    return newInstance((Context) contextProvider.get());
  }
}
