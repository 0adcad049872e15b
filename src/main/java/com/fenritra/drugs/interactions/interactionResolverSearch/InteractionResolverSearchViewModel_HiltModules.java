/*
 * Pairs the binding modules for InteractionResolverSearchViewModel: BindsModule maps it to the
 * ViewModel type, and KeyModule yields the boolean that its key factory forwards.
 */
package com.fenritra.drugs.interactions.interactionResolverSearch;

import androidx.lifecycle.ViewModel;

public final class InteractionResolverSearchViewModel_HiltModules {
  /**
   * Private constructors stop instances of these holders.
   */
  private InteractionResolverSearchViewModel_HiltModules() {}

  /**
   * binds exposes the view model as a ViewModel.
   */
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(InteractionResolverSearchViewModel vm);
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
