/*
 * Groups two nested holders: BindsModule declares DrugDetailsAddToIcxViewModel as a ViewModel
 * binding, and KeyModule's provide returns the constant true. Private constructors keep all three
 * classes from being instantiated.
 */
package com.fenritra.drugs.viewModel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the bind and key modules of DrugDetailsAddToIcxViewModel; it is never instantiated.
 */
public final class DrugDetailsAddToIcxViewModel_HiltModules {

  private DrugDetailsAddToIcxViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DrugDetailsAddToIcxViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
