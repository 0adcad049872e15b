/*
 * Dagger factory for the registration model. create() hands out one shared factory instance, and
 * each get() calls newInstance(), which constructs a new model with no arguments.
 */
package com.fenritra.drugs.data.model;

import dagger.internal.Factory;

/**
 * Builds a new RegistrationModel; it takes no dependencies. The registration screens get one per
 * activity-retained scope from the component.
 */
public final class RegistrationModel_Factory implements Factory<RegistrationModel> {
  @Override
  public RegistrationModel get() {
    return newInstance();
  }

  public static RegistrationModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegistrationModel newInstance() {
    return new RegistrationModel();
  }

  /**
   * The holder class is loaded on the first call to create(), so the single factory is built once,
   * on first use.
   */
  private static final class InstanceHolder {
    private static final RegistrationModel_Factory INSTANCE = new RegistrationModel_Factory();
  }
}
