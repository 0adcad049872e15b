/*
 * Groups RevenueCatPaywallViewModel's two nested holders: BindsModule declares it as a ViewModel
 * through an abstract method, and KeyModule.provide always returns true. Their private
 * constructors block construction from outside.
 */
package com.fenritra.drugs.viewModels;

import androidx.lifecycle.ViewModel;

public final class RevenueCatPaywallViewModel_HiltModules {
  private RevenueCatPaywallViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RevenueCatPaywallViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
