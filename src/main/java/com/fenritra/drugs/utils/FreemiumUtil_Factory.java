package com.fenritra.drugs.utils;

import android.content.Context;

import x9.c_2;

/**
 * Builds a new FreemiumUtil on every get() from the context the provider returns at that moment;
 * nothing is cached.
 */
public final class FreemiumUtil_Factory implements c_2 {
  private final za.a_2 contextProvider;

  public FreemiumUtil_Factory(za.a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static FreemiumUtil_Factory create(za.a_2 contextProvider) {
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
