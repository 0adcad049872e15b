/*
 * Groups the two modules that register ParallelsViewModel. BindsModule offers it as a plain
 * ViewModel, and KeyModule supplies a constant true for it.
 */
package com.fenritra.drugs.newDrugDetails.parallels;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the bind and key modules of ParallelsViewModel; it is never instantiated.
 */
public final class ParallelsViewModel_HiltModules {

  private ParallelsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ParallelsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
