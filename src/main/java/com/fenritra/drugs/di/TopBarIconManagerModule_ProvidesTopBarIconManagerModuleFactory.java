/*
 * Supplies a TopBarIconManager by calling the stored TopBarIconManagerModule's
 * providesTopBarIconManagerModule, which needs no other inputs.
 */
package com.fenritra.drugs.di;

import dagger.internal.Preconditions;

import com.fenritra.drugs.app.TopBarIconManager;

import dagger.internal.Factory;

public final class TopBarIconManagerModule_ProvidesTopBarIconManagerModuleFactory implements Factory {
  private final TopBarIconManagerModule module;

  public TopBarIconManagerModule_ProvidesTopBarIconManagerModuleFactory(
      TopBarIconManagerModule module) {
    this.module = module;
  }

  @Override
  public TopBarIconManager get() {
    // Delegates to the static helper on every call, so the module method runs again each time.
    return providesTopBarIconManagerModule(module);
  }

  public static TopBarIconManagerModule_ProvidesTopBarIconManagerModuleFactory create(
      TopBarIconManagerModule module) {
    return new TopBarIconManagerModule_ProvidesTopBarIconManagerModuleFactory(module);
  }

  public static TopBarIconManager providesTopBarIconManagerModule(TopBarIconManagerModule instance) {
    TopBarIconManager manager = instance.providesTopBarIconManagerModule();
    // Throws NullPointerException if the module yields null.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
