package com.fenritra.drugs.app.locale;

import android.content.Context;

import x9.c_2;

import za.a_2;

/**
 * get() returns a new RegionLoaderImpl on every call; the provider's value is cast to Context, so
 * another type throws ClassCastException.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RegionLoaderImpl_Factory implements c_2 {
  private final a_2 contextProvider;

  public RegionLoaderImpl_Factory(a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RegionLoaderImpl get() {
    return newInstance((Context) contextProvider.get());
  }

  public static RegionLoaderImpl_Factory create(a_2 contextProvider) {
    return new RegionLoaderImpl_Factory(contextProvider);
  }

  public static RegionLoaderImpl newInstance(Context context) {
    return new RegionLoaderImpl(context);
  }
}
