/*
 * Factory that yields a CmeContentManager from a context provider, through the static method that
 * calls the module object.
 */
package com.fenritra.drugs.di;

import android.content.Context;

import com.fenritra.drugs.app.CmeContentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CmeContentManager from NewsModule, reached through its INSTANCE.
 */
public final class NewsModule_ProvideCmeContentManagerFactory implements Factory<CmeContentManager> {
  private final Provider<Context> contextProvider;

  public NewsModule_ProvideCmeContentManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CmeContentManager get() {
    // Each call asks the provider for a context and builds a new manager.
    return provideCmeContentManager(contextProvider.get());
  }

  public static NewsModule_ProvideCmeContentManagerFactory create(Provider<Context> contextProvider) {
    return new NewsModule_ProvideCmeContentManagerFactory(contextProvider);
  }

  public static CmeContentManager provideCmeContentManager(Context context) {
    CmeContentManager instance = NewsModule.INSTANCE.provideCmeContentManager(context);
    // Throws if the module returns null, so injection never receives null.
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
