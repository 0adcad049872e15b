/*
 * Supplies a WidgetDeepLinkResolver from the shared WidgetDeepLinkResolverModule.INSTANCE. Because
 * the factory has no dependencies and no state, one instance of it serves every caller.
 */
package com.fenritra.drugs.di;

import dagger.internal.Preconditions;

import com.fenritra.drugs.widget.WidgetDeepLinkResolver;

import dagger.internal.Factory;

public final class WidgetDeepLinkResolverModule_ProvidesWidgetDeepLinkResolverFactory implements Factory {
  @Override
  public WidgetDeepLinkResolver get() {
    return providesWidgetDeepLinkResolver();
  }

  /**
   * Returns the same holder-held factory on every call and never allocates a new one.
   */
  public static WidgetDeepLinkResolverModule_ProvidesWidgetDeepLinkResolverFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WidgetDeepLinkResolver providesWidgetDeepLinkResolver() {
    WidgetDeepLinkResolver resolver = WidgetDeepLinkResolverModule.INSTANCE.providesWidgetDeepLinkResolver();
    Preconditions.checkNotNullFromProvides(resolver);
    return resolver;
  }

  /**
   * INSTANCE is created when this holder class is first initialized, which the JVM does once and
   * thread-safely, on the first call to create().
   */
  public static final class InstanceHolder {
    private static final WidgetDeepLinkResolverModule_ProvidesWidgetDeepLinkResolverFactory INSTANCE = new WidgetDeepLinkResolverModule_ProvidesWidgetDeepLinkResolverFactory();

    /**
     * The private constructor keeps the holder from being instantiated, since it only carries the
     * static field.
     */
    private InstanceHolder() {}
  }
}
