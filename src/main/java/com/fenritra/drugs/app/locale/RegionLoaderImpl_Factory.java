/*
 * Supplies RegionLoaderImpl to Dagger. get reads a Context from the stored provider and passes it
 * to newInstance, so every call constructs a separate loader.
 */
package com.fenritra.drugs.app.locale;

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
public final class RegionLoaderImpl_Factory implements Factory {
  private final Provider contextProvider;

  public RegionLoaderImpl_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RegionLoaderImpl get() {
    // The raw provider's result is cast, which fails with ClassCastException if the binding is not
    // a Context.
    return newInstance((Context) contextProvider.get());
  }

  public static RegionLoaderImpl_Factory create(Provider contextProvider) {
    return new RegionLoaderImpl_Factory(contextProvider);
  }

  public static RegionLoaderImpl newInstance(Context context) {
    return new RegionLoaderImpl(context);
  }
}
