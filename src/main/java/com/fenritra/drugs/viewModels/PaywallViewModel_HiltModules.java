/*
 * Groups PaywallViewModel's binding holders: BindsModule declares it as a ViewModel through an
 * abstract method with no body, and KeyModule.provide always returns true.
 */
package com.fenritra.drugs.viewModels;

import androidx.lifecycle.ViewModel;

public final class PaywallViewModel_HiltModules {
  private PaywallViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PaywallViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
