package com.fenritra.drugs.app.locale;

import android.content.Context;

import x9.c_2;

import za.a_2;

/**
 * get() returns a new CountryCodeLoaderImpl on every call; the provider's value is cast to
 * Context, so another type throws ClassCastException.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CountryCodeLoaderImpl_Factory implements c_2 {
  private final a_2 contextProvider;

  public CountryCodeLoaderImpl_Factory(a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CountryCodeLoaderImpl get() {
    return newInstance((Context) contextProvider.get());
  }

  public static CountryCodeLoaderImpl_Factory create(a_2 contextProvider) {
    return new CountryCodeLoaderImpl_Factory(contextProvider);
  }

  public static CountryCodeLoaderImpl newInstance(Context context) {
    return new CountryCodeLoaderImpl(context);
  }
}
