/*
 * Supplies the boolean from KeyModule.provide() as a Dagger Factory through one shared stateless
 * instance.
 */
package com.fenritra.drugs.interactions.interactionResolverDrugs;

import dagger.internal.Factory;

/**
 * This factory holds no state, so create() always returns the one shared instance. get() boxes the
 * constant from KeyModule.provide.
 */
public final class InteractionDrugsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing the primitive true yields Boolean.TRUE, so every call returns the same object.
    return provide();
  }

  public static InteractionDrugsListViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  /**
   * Static, so callers can read the value without a factory instance.
   */
  public static boolean provide() {
    return InteractionDrugsListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when the holder class is first used, which follows Java's class
   * initialization rules.
   */
  public static final class InstanceHolder {
    /**
     * A class initializes only once, so concurrent first calls to create() all receive this one
     * object.
     */
    private static final InteractionDrugsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InteractionDrugsListViewModel_HiltModules_KeyModule_ProvideFactory();

    public static InteractionDrugsListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
