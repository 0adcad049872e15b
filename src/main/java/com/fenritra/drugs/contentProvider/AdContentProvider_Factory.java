/*
 * Dagger factory for AdContentProvider: get() asks the context provider for a context each time
 * and passes it to newInstance, which calls the constructor, while create() only wraps the
 * provider and builds nothing yet.
 */
package com.fenritra.drugs.contentProvider;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AdContentProvider on every get() from the context the provider returns at that
 * moment; nothing is cached.
 */
public final class AdContentProvider_Factory implements Factory<AdContentProvider> {
  private final Provider<Context> contextProvider;

  public AdContentProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdContentProvider get() {
    return newInstance(contextProvider.get());
  }

  public static AdContentProvider_Factory create(Provider<Context> contextProvider) {
    return new AdContentProvider_Factory(contextProvider);
  }

  /**
   * Usable without a Provider, when a caller already holds the context.
   */
  public static AdContentProvider newInstance(Context context) {
    return new AdContentProvider(context);
  }
}
