/*
 * Hands out CmeViewModel's KeyModule value from one lazily created factory in InstanceHolder, so
 * every create() returns the same object.
 */
package com.fenritra.drugs.viewModels;

import dagger.internal.Factory;

public final class CmeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Autoboxes the true result to Boolean.TRUE.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static CmeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CmeViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final CmeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CmeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
