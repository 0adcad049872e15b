package com.fenritra.drugs.app.analytics;

import android.content.Context;

import x9.c_2;

import za.a_2;

/**
 * get() builds a new ConfigCatWrapper on every call; the provider's value is cast to Context, so
 * another type throws ClassCastException.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ConfigCatWrapper_Factory implements c_2 {
  private final a_2 contextProvider;

  public ConfigCatWrapper_Factory(a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfigCatWrapper get() {
    return newInstance((Context) contextProvider.get());
  }

  public static ConfigCatWrapper_Factory create(a_2 contextProvider) {
    return new ConfigCatWrapper_Factory(contextProvider);
  }

  public static ConfigCatWrapper newInstance(Context context) {
    return new ConfigCatWrapper(context);
  }
}
