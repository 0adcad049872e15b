/*
 * Pairs a SingletonModule with a Context provider. get() resolves the Context on demand and
 * forwards it to the static helper, and the helper calls the module and checks the result for null
 * before returning it.
 */
package com.fenritra.drugs.di;

import dagger.internal.Preconditions;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the NotificationManagerCompat that SingletonModule's provideNotificationManager builds from a Context.
 */
public final class SingletonModule_ProvideNotificationManagerFactory implements Factory {
  private final SingletonModule module;

  private final Provider contextProvider;

  public SingletonModule_ProvideNotificationManagerFactory(SingletonModule module,
      Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The Context provider is read on each call and the module is asked again, so this factory holds
   * no cached manager.
   */
  @Override
  public NotificationManagerCompat get() {
    return provideNotificationManager(module, (Context) contextProvider.get());
  }

  public static SingletonModule_ProvideNotificationManagerFactory create(SingletonModule module,
      Provider contextProvider) {
    return new SingletonModule_ProvideNotificationManagerFactory(module, contextProvider);
  }

  public static NotificationManagerCompat provideNotificationManager(SingletonModule instance,
      Context context) {
    NotificationManagerCompat notificationManager = instance.provideNotificationManager(context);
    // A null return from the module fails here with NullPointerException.
    Preconditions.checkNotNullFromProvides(notificationManager);
    return notificationManager;
  }
}
