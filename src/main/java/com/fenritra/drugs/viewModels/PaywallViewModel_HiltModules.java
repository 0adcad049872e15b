package com.fenritra.drugs.viewModels;

import androidx.lifecycle.i0_2;

/**
 * The private constructor prevents instantiation. This class only groups the nested modules.
 */
public final class PaywallViewModel_HiltModules {
  private PaywallViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Takes the concrete PaywallViewModel and has no body here.
     */
    public abstract i0_2 binds(PaywallViewModel vm);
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
