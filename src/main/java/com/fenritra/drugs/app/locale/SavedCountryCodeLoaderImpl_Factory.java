/*
 * Supplies SavedCountryCodeLoaderImpl for Dagger. get fetches a Context from the provider given to
 * the constructor or to create, and newInstance builds a new loader from it on every call.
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
public final class SavedCountryCodeLoaderImpl_Factory implements Factory {
  private final Provider contextProvider;

  public SavedCountryCodeLoaderImpl_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SavedCountryCodeLoaderImpl get() {
    // Whatever the provider returns, null included, goes straight to the loader constructor; the
    // factory makes no check.
    return newInstance((Context) contextProvider.get());
  }

  public static SavedCountryCodeLoaderImpl_Factory create(Provider contextProvider) {
    return new SavedCountryCodeLoaderImpl_Factory(contextProvider);
  }

  public static SavedCountryCodeLoaderImpl newInstance(Context context) {
    return new SavedCountryCodeLoaderImpl(context);
  }
}
