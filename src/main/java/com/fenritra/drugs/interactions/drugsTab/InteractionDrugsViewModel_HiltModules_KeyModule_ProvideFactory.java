/*
 * Exposes KeyModule's constant for InteractionDrugsViewModel through Dagger's Factory interface.
 * create() returns the shared instance from InstanceHolder, get() forwards to the static
 * provide(), and provide() calls KeyModule.provide(), so every path yields true.
 */
package com.fenritra.drugs.interactions.drugsTab;

import dagger.internal.Factory;

/**
 * This factory holds no state, so create() always returns the one shared instance. get() boxes the
 * constant from KeyModule.provide.
 */
public final class InteractionDrugsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InteractionDrugsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return InteractionDrugsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when the holder class is first used, which follows Java's class
   * initialization rules.
   */
  public static final class InstanceHolder {
    /**
     * The JVM runs the class initializer once even when threads race, so no lock is needed and
     * every caller gets the same object.
     */
    private static final InteractionDrugsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InteractionDrugsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static InteractionDrugsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
