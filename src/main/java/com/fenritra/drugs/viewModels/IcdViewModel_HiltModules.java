package com.fenritra.drugs.viewModels;

import androidx.lifecycle.ViewModel;

/**
 * The private constructor means this is never instantiated. It only groups the nested modules.
 */
public final class IcdViewModel_HiltModules {
  private IcdViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Takes the concrete IcdViewModel and has no body here.
     */
    public abstract ViewModel binds(IcdViewModel vm);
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
