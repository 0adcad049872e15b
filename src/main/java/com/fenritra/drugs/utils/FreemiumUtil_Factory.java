/*
 * Dagger factory for FreemiumUtil. Each get() call pulls a Context from the stored provider and
 * passes it to newInstance, so every get() builds a new FreemiumUtil.
 */
package com.fenritra.drugs.utils;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FreemiumUtil_Factory implements Factory {
  private final Provider contextProvider;

  public FreemiumUtil_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static FreemiumUtil_Factory create(Provider contextProvider) {
    return new FreemiumUtil_Factory(contextProvider);
  }

  public static FreemiumUtil newInstance(Context context) {
    return new FreemiumUtil(context);
  }

  @Override
  public FreemiumUtil get() {
    return newInstance((Context) contextProvider.get());
  }
}
