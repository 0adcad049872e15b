/*
 * Wraps EditProfileViewModel_HiltModules.KeyModule.provide as a Dagger Factory whose get() always
 * boxes and returns true. The class keeps no state, so create() hands out the one shared instance
 * held by InstanceHolder.
 */
package com.fenritra.drugs.viewModels;

import dagger.internal.Factory;

public final class EditProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return EditProfileViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM builds INSTANCE when InstanceHolder is first initialized, for example by the first
     * create() call, and class initialization runs once.
     */
    private static final EditProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditProfileViewModel_HiltModules_KeyModule_ProvideFactory();

    public static EditProfileViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
