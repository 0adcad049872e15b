package com.tools.library.di;

import I4.b_2;

import com.tools.library.data.model.ToolsSingleton;

import x9.c_2;

/**
 * Provider for the ToolsSingleton. create() always returns the one instance held by
 * InstanceHolder.
 */
public final class ToolsModule_ProvidesToolsSingletonFactory implements c_2<ToolsSingleton> {
  @Override
  public ToolsSingleton get() {
    return providesToolsSingleton();
  }

  public static ToolsModule_ProvidesToolsSingletonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Every call, including each get(), asks ToolsModule.INSTANCE again.
   */
  public static ToolsSingleton providesToolsSingleton() {
    ToolsSingleton singleton = ToolsModule.INSTANCE.providesToolsSingleton();
    b_2.g(singleton);
    return singleton;
  }

  public static final class InstanceHolder {
    private static final ToolsModule_ProvidesToolsSingletonFactory INSTANCE = new ToolsModule_ProvidesToolsSingletonFactory();

    private InstanceHolder() {}
  }
}
