/*
 * Lets Dagger build ABEditViewModel from the Application. Each get() reads the provider and
 * returns a new view model.
 */
package com.fenritra.drugs.viewModels;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ABEditViewModel_Factory implements Factory<ABEditViewModel> {
  private final Provider<Application> applicationProvider;

  public ABEditViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ABEditViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static ABEditViewModel_Factory create(Provider<Application> applicationProvider) {
    return new ABEditViewModel_Factory(applicationProvider);
  }

  /**
   * Used by get() and by callers that already hold the Application, skipping the provider.
   */
  public static ABEditViewModel newInstance(Application application) {
    return new ABEditViewModel(application);
  }
}
