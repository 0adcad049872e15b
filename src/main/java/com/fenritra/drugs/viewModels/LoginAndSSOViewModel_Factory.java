/*
 * Builds LoginAndSSOViewModel instances for Dagger from four providers: Application,
 * UserRepository, AnalyticsUtil and LoginUserUseCase. The constructor and create() only store the
 * providers, and nothing is resolved until get(). That method reads each provider once per call
 * and forwards the results to newInstance, which constructs a separate view model every time.
 */
package com.fenritra.drugs.viewModels;

import android.app.Application;

import com.fenritra.drugs.data.repository.UserRepository;
import com.fenritra.drugs.useCases.LoginUserUseCase;
import com.fenritra.drugs.utils.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginAndSSOViewModel_Factory implements Factory {
  private final Provider applicationProvider;

  private final Provider userRepositoryProvider;

  private final Provider analyticsUtilProvider;

  private final Provider loginUserUseCaseProvider;

  public LoginAndSSOViewModel_Factory(Provider applicationProvider,
      Provider userRepositoryProvider,
      Provider analyticsUtilProvider,
      Provider loginUserUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.loginUserUseCaseProvider = loginUserUseCaseProvider;
  }

  @Override
  public LoginAndSSOViewModel get() {
    // Java evaluates the arguments left to right, so the Application provider is asked first and
    // the LoginUserUseCase provider last. The raw fields carry no type, so a provider passed into
    // the wrong constructor slot fails with ClassCastException on the first get(), not when the
    // factory is built.
    return newInstance((Application) applicationProvider.get(), (UserRepository) userRepositoryProvider.get(), (AnalyticsUtil) analyticsUtilProvider.get(), (LoginUserUseCase) loginUserUseCaseProvider.get());
  }

  public static LoginAndSSOViewModel_Factory create(Provider applicationProvider,
      Provider userRepositoryProvider,
      Provider analyticsUtilProvider,
      Provider loginUserUseCaseProvider) {
    return new LoginAndSSOViewModel_Factory(applicationProvider, userRepositoryProvider, analyticsUtilProvider, loginUserUseCaseProvider);
  }

  /**
   * This is a direct construction path with no providers, usable when all four dependencies are
   * already at hand; the argument order must match the constructor.
   */
  public static LoginAndSSOViewModel newInstance(Application application,
      UserRepository userRepository, AnalyticsUtil analyticsUtil,
      LoginUserUseCase loginUserUseCase) {
    return new LoginAndSSOViewModel(application, userRepository, analyticsUtil, loginUserUseCase);
  }
}
