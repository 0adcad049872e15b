/*
 * Presents RegistrationViewModel_HiltModules.KeyModule.provide as a Dagger Factory whose get()
 * always returns boxed true. create() shares the single instance kept in InstanceHolder instead of
 * building new ones.
 */
package com.fenritra.drugs.viewModels;

import dagger.internal.Factory;

public final class RegistrationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RegistrationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return RegistrationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * INSTANCE is built on the first initialization of InstanceHolder, and the JVM runs class
     * initialization exactly once, even with several threads.
     */
    private static final RegistrationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegistrationViewModel_HiltModules_KeyModule_ProvideFactory();

    public static RegistrationViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
