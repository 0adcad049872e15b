/*
 * Installed in ActivityComponent, so injectToolActivity supplies a ToolActivity's dependencies
 * from the component made for that activity instance. OriginatingElement names ToolActivity as the
 * class this entry point belongs to.
 */
package com.tools.library.activities.tools;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link ToolActivity}, in the form the Hilt processor generates.
 */
@OriginatingElement(
    topLevelClass = ToolActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ToolActivity_GeneratedInjector {
  void injectToolActivity(ToolActivity toolActivity);
}
