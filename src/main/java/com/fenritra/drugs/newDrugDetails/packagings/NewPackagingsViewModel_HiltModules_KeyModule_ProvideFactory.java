/*
 * A Dagger Factory<Boolean> whose get() boxes the result of
 * NewPackagingsViewModel_HiltModules.KeyModule.provide(), so every call yields true.
 */
package com.fenritra.drugs.newDrugDetails.packagings;

import dagger.internal.Factory;

/**
 * Stateless, so create() always returns the one shared instance.
 */
public final class NewPackagingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewPackagingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewPackagingsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates this when InstanceHolder is first loaded, which happens on the first
     * create() call.
     */
    private static final NewPackagingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewPackagingsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
