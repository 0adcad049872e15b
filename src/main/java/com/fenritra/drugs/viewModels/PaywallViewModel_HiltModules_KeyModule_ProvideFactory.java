/*
 * Turns PaywallViewModel_HiltModules.KeyModule.provide into a Dagger Factory whose get() always
 * yields true. There is no per-instance state, so create() returns the single InstanceHolder
 * instance.
 */
package com.fenritra.drugs.viewModels;

import dagger.internal.Factory;

public final class PaywallViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaywallViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return PaywallViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The holder-class idiom delays this construction until InstanceHolder is first initialized,
     * and the JVM guarantees it runs once.
     */
    private static final PaywallViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaywallViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PaywallViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
