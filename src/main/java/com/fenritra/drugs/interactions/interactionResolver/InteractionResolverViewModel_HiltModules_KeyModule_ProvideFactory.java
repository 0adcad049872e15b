/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. create always returns the single
 * instance in InstanceHolder. get and the static provide both end in KeyModule.provide, which
 * returns true.
 */
package com.fenritra.drugs.interactions.interactionResolver;

import dagger.internal.Factory;

public final class InteractionResolverViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InteractionResolverViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return InteractionResolverViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created on first load of InstanceHolder, which happens the first time create runs, so every
     * caller shares this one object.
     */
    private static final InteractionResolverViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InteractionResolverViewModel_HiltModules_KeyModule_ProvideFactory();

    public static InteractionResolverViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
