/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. create always hands back the one
 * instance kept in InstanceHolder. get and the static provide both end in KeyModule.provide, so
 * each returns true.
 */
package com.fenritra.drugs.interactions.interactionDetails;

import dagger.internal.Factory;

public final class InteractionDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InteractionDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return InteractionDetailsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, so the shared instance only exists once create
     * is first called.
     */
    private static final InteractionDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InteractionDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static InteractionDetailsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
