/*
 * Builds NewsViewModel instances for Dagger from an Application provider and a NewsContentManager
 * provider. get() resolves both on each call and forwards them to newInstance, which calls the
 * constructor directly, so no instance is reused.
 */
package com.fenritra.drugs.viewModels;

import android.app.Application;

import com.fenritra.drugs.app.NewsContentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsViewModel_Factory implements Factory {
  private final Provider applicationProvider;

  private final Provider newsContentManagerProvider;

  public NewsViewModel_Factory(Provider applicationProvider,
      Provider newsContentManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.newsContentManagerProvider = newsContentManagerProvider;
  }

  @Override
  public NewsViewModel get() {
    // A provider that supplies another type fails at its cast with ClassCastException.
    return newInstance((Application) applicationProvider.get(), (NewsContentManager) newsContentManagerProvider.get());
  }

  public static NewsViewModel_Factory create(Provider applicationProvider,
      Provider newsContentManagerProvider) {
    return new NewsViewModel_Factory(applicationProvider, newsContentManagerProvider);
  }

  public static NewsViewModel newInstance(Application application,
      NewsContentManager newsContentManager) {
    return new NewsViewModel(application, newsContentManager);
  }
}
