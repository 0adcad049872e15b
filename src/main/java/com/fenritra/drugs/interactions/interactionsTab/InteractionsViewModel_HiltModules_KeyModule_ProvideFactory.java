/*
 * Serves InteractionsViewModel_HiltModules.KeyModule.provide through Factory<Boolean>, so get
 * returns true every time. The factory holds no state, so create returns one shared instance from
 * InstanceHolder.
 */
package com.fenritra.drugs.interactions.interactionsTab;

import dagger.internal.Factory;

public final class InteractionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InteractionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return InteractionsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first touched, because JVM class initialization runs only
     * a single time.
     */
    private static final InteractionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InteractionsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static InteractionsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
