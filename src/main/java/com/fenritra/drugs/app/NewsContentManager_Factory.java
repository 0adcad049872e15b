/*
 * Creates NewsContentManager objects from twelve Providers, one per constructor argument. get
 * calls each Provider, casts the result to its parameter type and passes all twelve, in the
 * constructor's order, to newInstance, which calls the NewsContentManager constructor. create is a
 * static shortcut to this factory's constructor, and newInstance serves callers that already hold
 * the objects.
 */
package com.fenritra.drugs.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.contentProvider.AdContentProvider;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.repository.CmeRepository;
import com.fenritra.drugs.data.repository.NewsRepository;
import com.fenritra.drugs.views.nextViews.DatabaseProgressNextView;
import com.fenritra.drugs.views.nextViews.DatabasePromptNextView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsContentManager_Factory implements Factory {
  /**
   * All twelve fields are raw Providers, so the compiler does not check what they yield; a
   * mismatch shows only at the casts in get, as a ClassCastException.
   */
  private final Provider contextProvider;

  private final Provider newsRepositoryProvider;

  private final Provider cmeRepositoryProvider;

  private final Provider preferencesProvider;

  /**
   * Must yield a ToolsManager. ToolsManager_Factory in this package is a Factory returning exactly
   * that type, as NewsTutorialManager_Factory is for the last slot, so either can fill its
   * argument.
   */
  private final Provider toolsManagerProvider;

  private final Provider configCatWrapperProvider;

  private final Provider adContentProvider;

  private final Provider databaseProgressNextViewProvider;

  private final Provider databasePromptNextViewProvider;

  private final Provider databaseHelperWrapperProvider;

  private final Provider promotionManagerProvider;

  private final Provider newsTutorialManagerProvider;

  public NewsContentManager_Factory(Provider contextProvider,
      Provider newsRepositoryProvider, Provider cmeRepositoryProvider,
      Provider preferencesProvider, Provider toolsManagerProvider,
      Provider configCatWrapperProvider, Provider adContentProvider,
      Provider databaseProgressNextViewProvider,
      Provider databasePromptNextViewProvider,
      Provider databaseHelperWrapperProvider,
      Provider promotionManagerProvider,
      Provider newsTutorialManagerProvider) {
    // Stored without checks: a null Provider is accepted here and fails with a
    // NullPointerException only when get calls it.
    this.contextProvider = contextProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.cmeRepositoryProvider = cmeRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.toolsManagerProvider = toolsManagerProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
    this.adContentProvider = adContentProvider;
    this.databaseProgressNextViewProvider = databaseProgressNextViewProvider;
    this.databasePromptNextViewProvider = databasePromptNextViewProvider;
    this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
    this.promotionManagerProvider = promotionManagerProvider;
    this.newsTutorialManagerProvider = newsTutorialManagerProvider;
  }

  /**
   * Each call asks every Provider again and builds a new NewsContentManager; whether the arguments
   * are shared objects depends on the Providers. Java evaluates arguments left to right, so the
   * Context is fetched first and the NewsTutorialManager last.
   */
  @Override
  public NewsContentManager get() {
    return newInstance((Context) contextProvider.get(), (NewsRepository) newsRepositoryProvider.get(), (CmeRepository) cmeRepositoryProvider.get(), (SharedPreferences) preferencesProvider.get(), (ToolsManager) toolsManagerProvider.get(), (ConfigCatWrapper) configCatWrapperProvider.get(), (AdContentProvider) adContentProvider.get(), (DatabaseProgressNextView) databaseProgressNextViewProvider.get(), (DatabasePromptNextView) databasePromptNextViewProvider.get(), (DatabaseHelperWrapper) databaseHelperWrapperProvider.get(), (PromotionManager) promotionManagerProvider.get(), (NewsTutorialManager) newsTutorialManagerProvider.get());
  }

  /**
   * The argument order is positional. Swapping contextProvider and newsRepositoryProvider still
   * compiles, but the first get then fails while casting a NewsRepository to Context.
   */
  public static NewsContentManager_Factory create(Provider contextProvider,
      Provider newsRepositoryProvider, Provider cmeRepositoryProvider,
      Provider preferencesProvider, Provider toolsManagerProvider,
      Provider configCatWrapperProvider, Provider adContentProvider,
      Provider databaseProgressNextViewProvider,
      Provider databasePromptNextViewProvider,
      Provider databaseHelperWrapperProvider,
      Provider promotionManagerProvider,
      Provider newsTutorialManagerProvider) {
    return new NewsContentManager_Factory(contextProvider, newsRepositoryProvider, cmeRepositoryProvider, preferencesProvider, toolsManagerProvider, configCatWrapperProvider, adContentProvider, databaseProgressNextViewProvider, databasePromptNextViewProvider, databaseHelperWrapperProvider, promotionManagerProvider, newsTutorialManagerProvider);
  }

  /**
   * Passes its arguments straight to the constructor in the same order, with no null checks of its
   * own.
   */
  public static NewsContentManager newInstance(Context context, NewsRepository newsRepository,
      CmeRepository cmeRepository, SharedPreferences preferences, ToolsManager toolsManager,
      ConfigCatWrapper configCatWrapper, AdContentProvider adContentProvider,
      DatabaseProgressNextView databaseProgressNextView,
      DatabasePromptNextView databasePromptNextView,
      DatabaseHelperWrapper databaseHelperWrapper, PromotionManager promotionManager,
      NewsTutorialManager newsTutorialManager) {
    return new NewsContentManager(context, newsRepository, cmeRepository, preferences, toolsManager, configCatWrapper, adContentProvider, databaseProgressNextView, databasePromptNextView, databaseHelperWrapper, promotionManager, newsTutorialManager);
  }
}
