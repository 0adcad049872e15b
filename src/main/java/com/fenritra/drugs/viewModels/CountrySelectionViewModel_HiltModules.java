/*
 * Groups the Hilt modules for CountrySelectionViewModel: BindsModule binds it as a ViewModel, and
 * KeyModule returns a constant true marker. Neither can be instantiated from outside.
 */
package com.fenritra.drugs.viewModels;

import androidx.lifecycle.ViewModel;

public final class CountrySelectionViewModel_HiltModules {

  private CountrySelectionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CountrySelectionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
