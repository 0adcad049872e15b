/*
 * Groups two holder classes: BindsModule maps the view model to the ViewModel type, and KeyModule
 * supplies a constant flag. Private constructors stop either holder from being instantiated.
 */
package com.fenritra.drugs.interactions.interactionAlternatives;

import androidx.lifecycle.ViewModel;

public final class InteractionResolverAlternativesViewModel_HiltModules {
  private InteractionResolverAlternativesViewModel_HiltModules() {}

  /**
   * binds exposes the view model as a ViewModel.
   */
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(InteractionResolverAlternativesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * This always returns true, and the key factory only forwards this value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
