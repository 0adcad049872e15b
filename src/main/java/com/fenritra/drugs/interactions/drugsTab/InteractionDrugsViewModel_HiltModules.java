/*
 * Holds the two nested modules for InteractionDrugsViewModel: BindsModule declares its
 * presentation as a ViewModel, and KeyModule supplies the constant that the matching key factory
 * forwards.
 */
package com.fenritra.drugs.interactions.drugsTab;

import androidx.lifecycle.ViewModel;

public final class InteractionDrugsViewModel_HiltModules {
  private InteractionDrugsViewModel_HiltModules() {}

  /**
   * binds exposes the view model as a ViewModel.
   */
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(InteractionDrugsViewModel vm);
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
