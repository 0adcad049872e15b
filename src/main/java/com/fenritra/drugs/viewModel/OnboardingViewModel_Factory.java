package com.fenritra.drugs.viewModel;

import android.app.Application;

import x9.c_2;

import za.a_2;

/**
 * Holds one Application supplier and builds OnboardingViewModel from it on request.
 */
public final class OnboardingViewModel_Factory implements c_2<OnboardingViewModel> {
  private final a_2<Application> applicationProvider;

  public OnboardingViewModel_Factory(a_2<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OnboardingViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static OnboardingViewModel_Factory create(a_2<Application> applicationProvider) {
    return new OnboardingViewModel_Factory(applicationProvider);
  }

  public static OnboardingViewModel newInstance(Application application) {
    return new OnboardingViewModel(application);
  }
}
