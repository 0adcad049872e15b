/*
 * Exposes the KeyModule constant as a Factory<Boolean>. get and the static provide both return
 * KeyModule.provide, which is always true. The instance sits in InstanceHolder, which the JVM
 * initialises lazily, so the first create call builds it.
 */
package com.fenritra.drugs.newDrugDetails.parallels;

import dagger.internal.Factory;

/**
 * Stateless, so create() always returns the one shared instance.
 */
public final class ParallelsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ParallelsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ParallelsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final ParallelsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ParallelsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
