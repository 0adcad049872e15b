/*
 * Builds a DatabaseProgressNextView for Dagger from three inputs, a Context, SharedPreferences and
 * AnalyticsUtil, each held behind its own provider. Both paths end in the same static method:
 * get() resolves the providers first, and the static method then calls SingletonModule's
 * provideDatabaseProgressNextView and rejects a null result.
 */
package com.fenritra.drugs.di;

import dagger.internal.Preconditions;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.views.nextViews.DatabaseProgressNextView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingletonModule_ProvideDatabaseProgressNextViewFactory implements Factory {
  /**
   * Module instance whose provider method does the real construction; get() passes it to the
   * static helper along with the resolved arguments.
   */
  private final SingletonModule module;

  private final Provider contextProvider;

  private final Provider preferencesProvider;

  private final Provider analyticsUtilProvider;

  public SingletonModule_ProvideDatabaseProgressNextViewFactory(SingletonModule module,
      Provider contextProvider, Provider preferencesProvider,
      Provider analyticsUtilProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  /**
   * Each call reads every provider again and asks the module again, so this factory caches nothing
   * itself; the casts are needed because the providers are raw.
   */
  @Override
  public DatabaseProgressNextView get() {
    return provideDatabaseProgressNextView(module, (Context) contextProvider.get(), (SharedPreferences) preferencesProvider.get(), (AnalyticsUtil) analyticsUtilProvider.get());
  }

  public static SingletonModule_ProvideDatabaseProgressNextViewFactory create(
      SingletonModule module, Provider contextProvider,
      Provider preferencesProvider,
      Provider analyticsUtilProvider) {
    return new SingletonModule_ProvideDatabaseProgressNextViewFactory(module, contextProvider, preferencesProvider, analyticsUtilProvider);
  }

  public static DatabaseProgressNextView provideDatabaseProgressNextView(SingletonModule instance,
      Context context, SharedPreferences preferences, AnalyticsUtil analyticsUtil) {
    DatabaseProgressNextView view = instance.provideDatabaseProgressNextView(context, preferences, analyticsUtil);
    // If the module returned null, this throws NullPointerException instead of passing null on to
    // the injection site.
    Preconditions.checkNotNullFromProvides(view);
    return view;
  }
}
