package com.fenritra.drugs.di;

import I4.b_2;

import android.content.Context;

import g1.N_2;

import x9.c_2;

import za.a_2;

/**
 * Supplies the N_2 value that SingletonModule's provideNotificationManager builds from a Context.
 */
public final class SingletonModule_ProvideNotificationManagerFactory implements c_2 {
  private final SingletonModule module;

  private final a_2 contextProvider;

  public SingletonModule_ProvideNotificationManagerFactory(SingletonModule module,
      a_2 contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public N_2 get() {
    return provideNotificationManager(module, (Context) contextProvider.get());
  }

  public static SingletonModule_ProvideNotificationManagerFactory create(SingletonModule module,
      a_2 contextProvider) {
    return new SingletonModule_ProvideNotificationManagerFactory(module, contextProvider);
  }

  /**
   * The module is asked again on each call, so each use gets whatever instance the module returns.
   */
  public static N_2 provideNotificationManager(SingletonModule instance,
      Context context) {
    N_2 notificationManager = instance.provideNotificationManager(context);
    b_2.g(notificationManager);
    return notificationManager;
  }
}
