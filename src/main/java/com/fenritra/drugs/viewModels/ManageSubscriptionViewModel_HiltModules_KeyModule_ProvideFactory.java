package com.fenritra.drugs.viewModels;

import dagger.internal.Factory;

/**
 * Keeps no state, so sharing one instance is enough.
 */
public final class ManageSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    // Autoboxing true returns the cached Boolean.TRUE on every call.
    return provide();
  }

  public static ManageSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always the same instance. It is created lazily when InstanceHolder is first used, and class
    // initialisation makes that thread-safe.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ManageSubscriptionViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final ManageSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ManageSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
