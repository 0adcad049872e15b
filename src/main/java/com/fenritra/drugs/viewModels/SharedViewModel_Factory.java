package com.fenritra.drugs.viewModels;

import android.app.Application;

import x9.c_2;

import za.a_2;

/**
 * Builds a SharedViewModel from the application source alone.
 */
public final class SharedViewModel_Factory implements c_2 {
  private final a_2 applicationProvider;

  public SharedViewModel_Factory(a_2 applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedViewModel get() {
    // Each call makes a new view model. A source of the wrong type throws ClassCastException.
    return newInstance((Application) applicationProvider.get());
  }

  public static SharedViewModel_Factory create(a_2 applicationProvider) {
    return new SharedViewModel_Factory(applicationProvider);
  }

  /**
   * Takes the application directly, without going through the stored source.
   */
  public static SharedViewModel newInstance(Application application) {
    return new SharedViewModel(application);
  }
}
