package com.fenritra.drugs.di;

import I4.b_2;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.views.nextViews.DatabaseProgressNextView;

import x9.c_2;

import za.a_2;

/**
 * Supplies the DatabaseProgressNextView that SingletonModule builds from a Context,
 * SharedPreferences and AnalyticsUtil. Each of these comes from its own provider.
 */
public final class SingletonModule_ProvideDatabaseProgressNextViewFactory implements c_2 {
  private final SingletonModule module;

  private final a_2 contextProvider;

  private final a_2 preferencesProvider;

  private final a_2 analyticsUtilProvider;

  public SingletonModule_ProvideDatabaseProgressNextViewFactory(SingletonModule module,
      a_2 contextProvider, a_2 preferencesProvider,
      a_2 analyticsUtilProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  @Override
  public DatabaseProgressNextView get() {
    // Every call reads all three providers again, left to right: context, then preferences, then
    // analytics. A provider that yields another type throws ClassCastException here.
    return provideDatabaseProgressNextView(module, (Context) contextProvider.get(), (SharedPreferences) preferencesProvider.get(), (AnalyticsUtil) analyticsUtilProvider.get());
  }

  public static SingletonModule_ProvideDatabaseProgressNextViewFactory create(
      SingletonModule module, a_2 contextProvider,
      a_2 preferencesProvider,
      a_2 analyticsUtilProvider) {
    return new SingletonModule_ProvideDatabaseProgressNextViewFactory(module, contextProvider, preferencesProvider, analyticsUtilProvider);
  }

  /**
   * Static so callers that already hold the dependencies can build the view without providers. The
   * module is called every time and nothing is kept.
   */
  public static DatabaseProgressNextView provideDatabaseProgressNextView(SingletonModule instance,
      Context context, SharedPreferences preferences, AnalyticsUtil analyticsUtil) {
    DatabaseProgressNextView view = instance.provideDatabaseProgressNextView(context, preferences, analyticsUtil);
    b_2.g(view);
    return view;
  }
}
