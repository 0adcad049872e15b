package com.fenritra.drugs.viewModels;

import android.app.Application;

import com.fenritra.drugs.app.NewsContentManager;

import x9.c_2;

import za.a_2;

/**
 * Builds a NewsViewModel from two stored sources and keeps no other state.
 */
public final class NewsViewModel_Factory implements c_2 {
  private final a_2 applicationProvider;

  private final a_2 newsContentManagerProvider;

  /**
   * Sources are not null-checked; a null one fails only inside get().
   */
  public NewsViewModel_Factory(a_2 applicationProvider,
      a_2 newsContentManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.newsContentManagerProvider = newsContentManagerProvider;
  }

  @Override
  public NewsViewModel get() {
    // Each call makes a new view model. The application source is read before the news content
    // source, and a wrong type throws ClassCastException.
    return newInstance((Application) applicationProvider.get(), (NewsContentManager) newsContentManagerProvider.get());
  }

  public static NewsViewModel_Factory create(a_2 applicationProvider,
      a_2 newsContentManagerProvider) {
    return new NewsViewModel_Factory(applicationProvider, newsContentManagerProvider);
  }

  /**
   * Takes both objects directly, without going through any stored source.
   */
  public static NewsViewModel newInstance(Application application,
      NewsContentManager newsContentManager) {
    return new NewsViewModel(application, newsContentManager);
  }
}
