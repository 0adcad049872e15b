package com.fenritra.drugs.viewModels;

import androidx.lifecycle.i0_2;

/**
 * The private constructor means this is never instantiated. It only groups the nested modules.
 */
public final class NewsViewModel_HiltModules {
  private NewsViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Takes the concrete NewsViewModel and has no body here.
     */
    public abstract i0_2 binds(NewsViewModel vm);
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
