/*
 * Supplies the Boolean from KeyModule.provide(), which is always true, through Dagger's Factory
 * interface. get() boxes that value, and the static provide() forwards to the module.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters;

import dagger.internal.Factory;

/**
 * Stateless, so create() always returns the one shared instance.
 */
public final class SmpcChapterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SmpcChapterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SmpcChapterViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised on the first create(), so the single instance is built lazily
   * and only once, through JVM class initialisation.
   */
  public static final class InstanceHolder {
    private static final SmpcChapterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SmpcChapterViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
