/*
 * Lets Dagger build CmeViewModel from five dependencies: the Application, SharedPreferences, an
 * AnalyticsUtil, a CmeRepository and a CmeContentManager. The constructor only stores the
 * providers. get() reads each one once per call and hands the results to newInstance, the single
 * place where the view model's constructor is called. Nothing is cached here, so each get()
 * produces a separate view model.
 */
package com.fenritra.drugs.viewModels;

import android.app.Application;
import android.content.SharedPreferences;

import com.fenritra.drugs.app.CmeContentManager;
import com.fenritra.drugs.data.repository.CmeRepository;
import com.fenritra.drugs.utils.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CmeViewModel_Factory implements Factory<CmeViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<CmeRepository> cmeRepositoryProvider;

  private final Provider<CmeContentManager> cmeContentManagerProvider;

  public CmeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<CmeRepository> cmeRepositoryProvider,
      Provider<CmeContentManager> cmeContentManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.cmeRepositoryProvider = cmeRepositoryProvider;
    this.cmeContentManagerProvider = cmeContentManagerProvider;
  }

  /**
   * Providers are read in the view model's parameter order: application, preferences, analytics,
   * repository, then content manager. All five types differ, so passing the results in the wrong
   * order would not compile.
   */
  @Override
  public CmeViewModel get() {
    return newInstance(applicationProvider.get(), preferencesProvider.get(), analyticsUtilProvider.get(), cmeRepositoryProvider.get(), cmeContentManagerProvider.get());
  }

  public static CmeViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<CmeRepository> cmeRepositoryProvider,
      Provider<CmeContentManager> cmeContentManagerProvider) {
    return new CmeViewModel_Factory(applicationProvider, preferencesProvider, analyticsUtilProvider, cmeRepositoryProvider, cmeContentManagerProvider);
  }

  /**
   * Callers that already hold all five values can use this and skip the providers.
   */
  public static CmeViewModel newInstance(Application application, SharedPreferences preferences,
      AnalyticsUtil analyticsUtil, CmeRepository cmeRepository,
      CmeContentManager cmeContentManager) {
    return new CmeViewModel(application, preferences, analyticsUtil, cmeRepository, cmeContentManager);
  }
}
