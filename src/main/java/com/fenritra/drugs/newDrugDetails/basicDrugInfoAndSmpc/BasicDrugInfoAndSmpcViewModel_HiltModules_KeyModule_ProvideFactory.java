/*
 * Dagger factory for KeyModule's constant: get() and provide() both delegate to
 * KeyModule.provide(), boxing or returning true.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc;

import dagger.internal.Factory;

/**
 * Stateless, so create() always returns the one shared instance.
 */
public final class BasicDrugInfoAndSmpcViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BasicDrugInfoAndSmpcViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BasicDrugInfoAndSmpcViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created on the first use of create(), once per class loader.
   */
  public static final class InstanceHolder {
    private static final BasicDrugInfoAndSmpcViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BasicDrugInfoAndSmpcViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
