/*
 * Dagger factory that supplies the Boolean from SharedViewModel_HiltModules.KeyModule.provide().
 * Both get() and the static provide() delegate to that method, and create() hands out one shared
 * instance that InstanceHolder builds on first use.
 */
package com.fenritra.drugs.viewModels;

import dagger.internal.Factory;

public final class SharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SharedViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Held in a nested class so the single instance is created only when create() first touches
     * InstanceHolder.
     */
    private static final SharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SharedViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
