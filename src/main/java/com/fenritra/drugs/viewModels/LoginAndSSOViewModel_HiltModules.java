package com.fenritra.drugs.viewModels;

import androidx.lifecycle.ViewModel;

/**
 * Never instantiated, because of the private constructor. It only groups the nested modules.
 */
public final class LoginAndSSOViewModel_HiltModules {
  private LoginAndSSOViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Takes the concrete LoginAndSSOViewModel and has no body here.
     */
    public abstract ViewModel binds(LoginAndSSOViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true.
     */
    public static boolean provide() {
      return true;
    }
  }
}
