/*
 * Wraps RevenueCatPaywallViewModel_HiltModules.KeyModule.provide in a Dagger Factory whose get()
 * always yields Boolean true. Because the factory holds no state, create() returns the one shared
 * instance kept in InstanceHolder.
 */
package com.fenritra.drugs.viewModels;

import dagger.internal.Factory;

public final class RevenueCatPaywallViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RevenueCatPaywallViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return RevenueCatPaywallViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates this instance only when InstanceHolder is first initialized, for example by
     * the first create() call, and does so once.
     */
    private static final RevenueCatPaywallViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RevenueCatPaywallViewModel_HiltModules_KeyModule_ProvideFactory();

    public static RevenueCatPaywallViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
