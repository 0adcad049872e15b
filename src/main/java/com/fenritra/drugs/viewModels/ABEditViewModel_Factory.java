package com.fenritra.drugs.viewModels;

import android.app.Application;

import x9.c_2;

import za.a_2;

/**
 * Holds one Application supplier and builds ABEditViewModel from it on request.
 */
public final class ABEditViewModel_Factory implements c_2<ABEditViewModel> {
  private final a_2<Application> applicationProvider;

  public ABEditViewModel_Factory(a_2<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ABEditViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static ABEditViewModel_Factory create(a_2<Application> applicationProvider) {
    return new ABEditViewModel_Factory(applicationProvider);
  }

  public static ABEditViewModel newInstance(Application application) {
    return new ABEditViewModel(application);
  }
}
