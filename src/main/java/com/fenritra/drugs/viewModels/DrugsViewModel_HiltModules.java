/*
 * Holds DrugsViewModel's Hilt modules: BindsModule exposes it as a ViewModel, and KeyModule
 * returns a constant true. Neither can be instantiated from outside.
 */
package com.fenritra.drugs.viewModels;

import androidx.lifecycle.ViewModel;

public final class DrugsViewModel_HiltModules {

  private DrugsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DrugsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
