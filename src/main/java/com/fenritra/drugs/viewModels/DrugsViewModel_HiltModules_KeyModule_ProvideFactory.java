/*
 * Hands out DrugsViewModel's KeyModule value from one lazily created factory in InstanceHolder, so
 * every create() returns the same object.
 */
package com.fenritra.drugs.viewModels;

import dagger.internal.Factory;

public final class DrugsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Autoboxes the true result to Boolean.TRUE.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static DrugsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DrugsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final DrugsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DrugsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
