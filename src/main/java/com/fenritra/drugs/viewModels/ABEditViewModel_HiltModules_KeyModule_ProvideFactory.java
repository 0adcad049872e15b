/*
 * Serves ABEditViewModel's KeyModule value through one shared factory instance. The JVM creates it
 * on first access to InstanceHolder, so create() never makes a second one.
 */
package com.fenritra.drugs.viewModels;

import dagger.internal.Factory;

public final class ABEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Each call boxes true, giving Boolean.TRUE.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static ABEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ABEditViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final ABEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ABEditViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
