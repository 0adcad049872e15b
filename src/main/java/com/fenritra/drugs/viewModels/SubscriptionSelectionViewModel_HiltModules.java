/*
 * Holds the two Hilt module stubs for SubscriptionSelectionViewModel: BindsModule declares it as a
 * ViewModel, and KeyModule supplies the constant true that its generated factory returns.
 */
package com.fenritra.drugs.viewModels;

import androidx.lifecycle.ViewModel;

public final class SubscriptionSelectionViewModel_HiltModules {
  /**
   * The private constructor keeps this holder from being instantiated.
   */
  private SubscriptionSelectionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SubscriptionSelectionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
