package com.tools.library.activities;

import com.tools.library.utils.IToolsManager;

import m9.a_2;

/**
 * Reads toolManagerProvider on each injectMembers call instead of caching one instance.
 */
public final class BaseActivity_MembersInjector implements a_2 {
  private final za.a_2 toolManagerProvider;

  public BaseActivity_MembersInjector(za.a_2 toolManagerProvider) {
    this.toolManagerProvider = toolManagerProvider;
  }

  public static a_2 create(
      za.a_2 toolManagerProvider) {
    return new BaseActivity_MembersInjector(toolManagerProvider);
  }

  public void injectMembers(BaseActivity instance) {
    injectToolManager(instance, (IToolsManager) toolManagerProvider.get());
  }

  public void injectMembers(Object instance) {
    // Any object that is not a BaseActivity fails here with ClassCastException.
    injectMembers((BaseActivity) instance);
  }

  public static void injectToolManager(BaseActivity instance, IToolsManager<?> toolManager) {
    instance.toolManager = toolManager;
  }
}
