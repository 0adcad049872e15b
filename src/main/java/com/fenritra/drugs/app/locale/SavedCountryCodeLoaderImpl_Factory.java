package com.fenritra.drugs.app.locale;

import android.content.Context;

import x9.c_2;

import za.a_2;

/**
 * get() returns a new SavedCountryCodeLoaderImpl on every call; the provider's value is cast to
 * Context, so any other type throws ClassCastException.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SavedCountryCodeLoaderImpl_Factory implements c_2 {
  private final a_2 contextProvider;

  public SavedCountryCodeLoaderImpl_Factory(a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SavedCountryCodeLoaderImpl get() {
    return newInstance((Context) contextProvider.get());
  }

  public static SavedCountryCodeLoaderImpl_Factory create(a_2 contextProvider) {
    return new SavedCountryCodeLoaderImpl_Factory(contextProvider);
  }

  public static SavedCountryCodeLoaderImpl newInstance(Context context) {
    return new SavedCountryCodeLoaderImpl(context);
  }
}
