/*
 * Exposes the KeyModule constant of RestrictionsOfUseViewModel as a Factory<Boolean>. get and the
 * static provide both return KeyModule.provide, which is always true. The instance sits in
 * InstanceHolder, which the JVM initialises only on first use, so the first create call builds it.
 */
package com.fenritra.drugs.newDrugDetails.restrictionsOfUse;

import dagger.internal.Factory;

/**
 * Stateless, so create() always returns the one shared instance.
 */
public final class RestrictionsOfUseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RestrictionsOfUseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RestrictionsOfUseViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final RestrictionsOfUseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RestrictionsOfUseViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
