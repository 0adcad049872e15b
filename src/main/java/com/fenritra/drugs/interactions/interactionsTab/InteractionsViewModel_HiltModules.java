/*
 * Pairs two nested classes for InteractionsViewModel: BindsModule declares it as a ViewModel
 * binding, and KeyModule.provide always returns true.
 */
package com.fenritra.drugs.interactions.interactionsTab;

import androidx.lifecycle.ViewModel;

public final class InteractionsViewModel_HiltModules {
  private InteractionsViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(InteractionsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
