/*
 * Groups the two modules that register RestrictionsOfUseViewModel. BindsModule offers it as a
 * plain ViewModel, and KeyModule supplies a constant true for it. Both have private constructors,
 * so neither is instantiated.
 */
package com.fenritra.drugs.newDrugDetails.restrictionsOfUse;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the bind and key modules of RestrictionsOfUseViewModel; it is never instantiated.
 */
public final class RestrictionsOfUseViewModel_HiltModules {

  private RestrictionsOfUseViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RestrictionsOfUseViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
