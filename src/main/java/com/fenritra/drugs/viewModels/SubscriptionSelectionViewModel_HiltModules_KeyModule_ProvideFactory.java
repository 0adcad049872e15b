/*
 * Dagger factory for the Boolean from
 * SubscriptionSelectionViewModel_HiltModules.KeyModule.provide(), which is always true. get()
 * boxes the static provide() result, and create() returns the single instance that InstanceHolder
 * builds when first accessed.
 */
package com.fenritra.drugs.viewModels;

import dagger.internal.Factory;

public final class SubscriptionSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive boolean to satisfy Factory<Boolean>.
    return provide();
  }

  public static SubscriptionSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SubscriptionSelectionViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final SubscriptionSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscriptionSelectionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
