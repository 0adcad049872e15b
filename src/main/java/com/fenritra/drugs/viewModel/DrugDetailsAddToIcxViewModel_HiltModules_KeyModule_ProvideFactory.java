/*
 * Serves KeyModule's constant true through the Dagger Factory interface, from one shared instance
 * held in a nested holder class.
 */
package com.fenritra.drugs.viewModel;

import dagger.internal.Factory;

/**
 * Stateless, so create() always returns the one shared instance.
 */
public final class DrugDetailsAddToIcxViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true from provide into the Boolean that Factory requires.
    return provide();
  }

  public static DrugDetailsAddToIcxViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates straight to KeyModule, so the value comes from there.
    return DrugDetailsAddToIcxViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, that is on the first create call; JVM class
     * initialisation makes this thread-safe without locking.
     */
    private static final DrugDetailsAddToIcxViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DrugDetailsAddToIcxViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
