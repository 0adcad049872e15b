package com.fenritra.drugs.utils;

import android.content.Context;

import x9.c_2;

/**
 * Builds a new CountryManager on every get() from the context the provider returns at that moment;
 * nothing is cached.
 */
public final class CountryManager_Factory implements c_2 {
  private final za.a_2 contextProvider;

  public CountryManager_Factory(za.a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static CountryManager_Factory create(za.a_2 contextProvider) {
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
