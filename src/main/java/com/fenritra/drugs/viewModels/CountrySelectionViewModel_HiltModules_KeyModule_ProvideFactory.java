/*
 * Serves CountrySelectionViewModel's KeyModule value through a single shared factory. It is
 * created when InstanceHolder is first accessed, so repeated create() calls return the same
 * instance.
 */
package com.fenritra.drugs.viewModels;

import dagger.internal.Factory;

public final class CountrySelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Each call boxes true, giving Boolean.TRUE.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static CountrySelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CountrySelectionViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final CountrySelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CountrySelectionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
