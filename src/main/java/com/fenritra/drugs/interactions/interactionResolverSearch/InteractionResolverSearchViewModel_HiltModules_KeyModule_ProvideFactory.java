/*
 * Exposes KeyModule.provide()'s boolean as a Dagger Factory, reusing a single stateless instance
 * for every create() call.
 */
package com.fenritra.drugs.interactions.interactionResolverSearch;

import dagger.internal.Factory;

/**
 * This factory holds no state, so create() always returns the one shared instance. get() boxes the
 * constant from KeyModule.provide.
 */
public final class InteractionResolverSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Returning the primitive true boxes it to Boolean.TRUE, so each call yields the identical
    // object.
    return provide();
  }

  public static InteractionResolverSearchViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  /**
   * Static, so the value is readable without any factory instance.
   */
  public static boolean provide() {
    return InteractionResolverSearchViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when the holder class is first used, which follows Java's class
   * initialization rules.
   */
  public static final class InstanceHolder {
    /**
     * A class initializes only once, so concurrent first calls to create() all see this single
     * object.
     */
    private static final InteractionResolverSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InteractionResolverSearchViewModel_HiltModules_KeyModule_ProvideFactory();

    public static InteractionResolverSearchViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
