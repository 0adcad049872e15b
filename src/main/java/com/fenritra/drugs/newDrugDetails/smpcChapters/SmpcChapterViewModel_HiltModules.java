/*
 * Groups two nested modules: BindsModule declares SmpcChapterViewModel as a ViewModel binding, and
 * KeyModule.provide() always returns true. Private constructors keep both from being built.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the bind and key modules of SmpcChapterViewModel; it is never instantiated.
 */
public final class SmpcChapterViewModel_HiltModules {

  private SmpcChapterViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SmpcChapterViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
