/*
 * Hands out AtcViewModel's KeyModule value from a single lazily created factory held in
 * InstanceHolder, so every create() returns the same object.
 */
package com.fenritra.drugs.viewModels;

import dagger.internal.Factory;

/**
 * get() autoboxes the true result to Boolean.TRUE.
 */
public final class AtcViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AtcViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AtcViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final AtcViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AtcViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
