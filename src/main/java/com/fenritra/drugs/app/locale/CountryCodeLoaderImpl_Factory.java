/*
 * Dagger Factory for CountryCodeLoaderImpl. Each get call pulls a Context from the provider given
 * at construction and hands it to newInstance, which builds a new loader; create is the static way
 * to wrap a provider.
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
public final class CountryCodeLoaderImpl_Factory implements Factory {
  private final Provider contextProvider;

  public CountryCodeLoaderImpl_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CountryCodeLoaderImpl get() {
    // The cast throws ClassCastException if the provider yields something other than a Context.
    return newInstance((Context) contextProvider.get());
  }

  public static CountryCodeLoaderImpl_Factory create(Provider contextProvider) {
    return new CountryCodeLoaderImpl_Factory(contextProvider);
  }

  public static CountryCodeLoaderImpl newInstance(Context context) {
    return new CountryCodeLoaderImpl(context);
  }
}
