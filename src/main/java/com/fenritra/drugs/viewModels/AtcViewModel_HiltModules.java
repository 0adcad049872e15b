/*
 * Holds AtcViewModel's Hilt modules: BindsModule exposes it as a ViewModel, and KeyModule returns
 * a constant true. Neither can be instantiated from outside.
 */
package com.fenritra.drugs.viewModels;

import androidx.lifecycle.ViewModel;

public final class AtcViewModel_HiltModules {

  private AtcViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AtcViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
