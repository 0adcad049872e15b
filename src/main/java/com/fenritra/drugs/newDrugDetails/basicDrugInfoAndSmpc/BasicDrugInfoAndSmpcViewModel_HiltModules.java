/*
 * Groups two nested modules for BasicDrugInfoAndSmpcViewModel: BindsModule exposes it as a
 * ViewModel, and KeyModule supplies a constant true.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the bind and key modules of BasicDrugInfoAndSmpcViewModel; it is never instantiated.
 */
public final class BasicDrugInfoAndSmpcViewModel_HiltModules {

  private BasicDrugInfoAndSmpcViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BasicDrugInfoAndSmpcViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value carries no data.
     */
    public static boolean provide() {
      return true;
    }
  }
}
