package com.fenritra.drugs.viewModels;

import dagger.internal.Factory;

/**
 * Keeps no state, so a single shared instance is enough.
 */
public final class LoginAndSSOViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    // Autoboxing true gives Boolean.TRUE, the same object on every call.
    return provide();
  }

  public static LoginAndSSOViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the one instance. InstanceHolder creates it on first use, and class
    // initialisation makes that thread-safe.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return LoginAndSSOViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final LoginAndSSOViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginAndSSOViewModel_HiltModules_KeyModule_ProvideFactory();

    public static LoginAndSSOViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
