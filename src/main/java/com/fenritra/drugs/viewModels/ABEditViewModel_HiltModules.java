/*
 * Groups the Hilt modules for ABEditViewModel: BindsModule binds it as a ViewModel, and KeyModule
 * returns a constant true marker. Neither class can be instantiated from outside.
 */
package com.fenritra.drugs.viewModels;

import androidx.lifecycle.ViewModel;

public final class ABEditViewModel_HiltModules {

  private ABEditViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ABEditViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
