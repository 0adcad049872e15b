/*
 * Sets the toolManager field of a BaseActivity from the stored Dagger Provider. create and the
 * constructor only keep the provider, and each injectMembers call gets a value from it and assigns
 * it through the static injectToolManager.
 */
package com.tools.library.activities;

import com.tools.library.utils.IToolsManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector {
  private final Provider toolManagerProvider;

  public BaseActivity_MembersInjector(Provider toolManagerProvider) {
    this.toolManagerProvider = toolManagerProvider;
  }

  public static MembersInjector create(
      Provider toolManagerProvider) {
    return new BaseActivity_MembersInjector(toolManagerProvider);
  }

  public void injectMembers(BaseActivity instance) {
    injectToolManager(instance, (IToolsManager) toolManagerProvider.get());
  }

  /**
   * Entry point for the raw MembersInjector interface. Any argument that is not a BaseActivity
   * fails the cast with ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((BaseActivity) instance);
  }

  public static void injectToolManager(BaseActivity instance, IToolsManager<?> toolManager) {
    instance.toolManager = toolManager;
  }
}
