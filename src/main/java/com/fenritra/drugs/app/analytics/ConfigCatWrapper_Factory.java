/*
 * Builds ConfigCatWrapper instances for Dagger. Each get call reads a Context from the provider
 * given to the constructor or to create, then passes it to newInstance, so every call constructs a
 * new wrapper.
 */
package com.fenritra.drugs.app.analytics;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ConfigCatWrapper_Factory implements Factory {
  private final Provider contextProvider;

  public ConfigCatWrapper_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfigCatWrapper get() {
    // The raw Provider returns Object, so this cast throws ClassCastException if the binding
    // yields anything other than a Context.
    return newInstance((Context) contextProvider.get());
  }

  public static ConfigCatWrapper_Factory create(Provider contextProvider) {
    return new ConfigCatWrapper_Factory(contextProvider);
  }

  public static ConfigCatWrapper newInstance(Context context) {
    return new ConfigCatWrapper(context);
  }
}
