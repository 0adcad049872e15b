/*
 * Builds SharedViewModel instances for Dagger from one Application provider. Each get() resolves
 * the provider, casts the value to Application and constructs a new view model through
 * newInstance, so no instance is reused.
 */
package com.fenritra.drugs.viewModels;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedViewModel_Factory implements Factory {
  private final Provider applicationProvider;

  public SharedViewModel_Factory(Provider applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedViewModel get() {
    return newInstance((Application) applicationProvider.get());
  }

  public static SharedViewModel_Factory create(Provider applicationProvider) {
    return new SharedViewModel_Factory(applicationProvider);
  }

  public static SharedViewModel newInstance(Application application) {
    return new SharedViewModel(application);
  }
}
