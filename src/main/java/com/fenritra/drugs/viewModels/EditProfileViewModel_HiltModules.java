/*
 * Groups two nested holders tied to EditProfileViewModel: BindsModule declares it as a ViewModel
 * through an abstract method, and KeyModule's provide always returns true. Private constructors
 * block construction from outside.
 */
package com.fenritra.drugs.viewModels;

import androidx.lifecycle.ViewModel;

public final class EditProfileViewModel_HiltModules {
  private EditProfileViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(EditProfileViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
