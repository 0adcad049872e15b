/*
 * Supplies the ToolsSingleton from ToolsModule.INSTANCE, with checkNotNullFromProvides making a
 * null result fail at once instead of being injected.
 */
package com.tools.library.di;

import dagger.internal.Preconditions;

import com.tools.library.data.model.ToolsSingleton;

import dagger.internal.Factory;

public final class ToolsModule_ProvidesToolsSingletonFactory implements Factory<ToolsSingleton> {
  @Override
  public ToolsSingleton get() {
    return providesToolsSingleton();
  }

  public static ToolsModule_ProvidesToolsSingletonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ToolsSingleton providesToolsSingleton() {
    ToolsSingleton singleton = ToolsModule.INSTANCE.providesToolsSingleton();
    Preconditions.checkNotNullFromProvides(singleton);
    return singleton;
  }

  /**
   * The JVM initializes this holder on first access, so create() returns one shared factory built
   * lazily.
   */
  public static final class InstanceHolder {
    private static final ToolsModule_ProvidesToolsSingletonFactory INSTANCE = new ToolsModule_ProvidesToolsSingletonFactory();

    private InstanceHolder() {}
  }
}
