/*
 * Holds two nested classes for InteractionResolverLegendViewModel: BindsModule's abstract binds
 * exposes the view model as a ViewModel, and KeyModule.provide always returns true.
 */
package com.fenritra.drugs.interactions.interactionsResolverLegend;

import androidx.lifecycle.ViewModel;

public final class InteractionResolverLegendViewModel_HiltModules {
  private InteractionResolverLegendViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(InteractionResolverLegendViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
