/*
 * Groups two nested holders for NewPackagingsViewModel: BindsModule's abstract binds() takes the
 * view model as a ViewModel, and KeyModule offers a constant.
 */
package com.fenritra.drugs.newDrugDetails.packagings;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the bind and key modules of NewPackagingsViewModel; it is never instantiated.
 */
public final class NewPackagingsViewModel_HiltModules {

  private NewPackagingsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NewPackagingsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns true in every case.
     */
    public static boolean provide() {
      return true;
    }
  }
}
