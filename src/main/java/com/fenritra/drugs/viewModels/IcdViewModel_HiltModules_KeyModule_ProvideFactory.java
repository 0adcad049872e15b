package com.fenritra.drugs.viewModels;

import dagger.internal.Factory;

/**
 * Keeps no state, so sharing one instance is enough.
 */
public final class IcdViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    // Autoboxing returns the cached Boolean.TRUE every time.
    return provide();
  }

  public static IcdViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always the same instance, created lazily and thread-safely when InstanceHolder is
    // initialised.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return IcdViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final IcdViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IcdViewModel_HiltModules_KeyModule_ProvideFactory();

    public static IcdViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
