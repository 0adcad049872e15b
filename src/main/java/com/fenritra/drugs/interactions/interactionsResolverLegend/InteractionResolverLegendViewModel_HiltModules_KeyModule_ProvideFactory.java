/*
 * Exposes InteractionResolverLegendViewModel_HiltModules.KeyModule.provide as a Factory<Boolean>,
 * so get always returns a boxed true. create never builds a new factory; it returns the one
 * instance held in InstanceHolder.
 */
package com.fenritra.drugs.interactions.interactionsResolverLegend;

import dagger.internal.Factory;

public final class InteractionResolverLegendViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InteractionResolverLegendViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return InteractionResolverLegendViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Initialized by the JVM the first time InstanceHolder is used, so this instance is created at
     * most once.
     */
    private static final InteractionResolverLegendViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InteractionResolverLegendViewModel_HiltModules_KeyModule_ProvideFactory();

    public static InteractionResolverLegendViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
