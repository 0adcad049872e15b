/*
 * Lets Dagger create OnboardingViewModel from the Application. The provider is read afresh in each
 * get(), so every call returns a new view model.
 */
package com.fenritra.drugs.viewModel;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<Application> applicationProvider;

  public OnboardingViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OnboardingViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static OnboardingViewModel_Factory create(Provider<Application> applicationProvider) {
    return new OnboardingViewModel_Factory(applicationProvider);
  }

  /**
   * Direct construction path for callers that already hold the Application, and get() goes through
   * it too.
   */
  public static OnboardingViewModel newInstance(Application application) {
    return new OnboardingViewModel(application);
  }
}
