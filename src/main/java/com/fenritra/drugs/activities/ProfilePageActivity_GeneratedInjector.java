/*
 * Hilt's activity component, which this interface is installed in, implements
 * injectProfilePageActivity, which sets the injected members of the ProfilePageActivity passed to
 * it.
 */
package com.fenritra.drugs.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link ProfilePageActivity}, in the form the Hilt processor generates.
 */
@OriginatingElement(
    topLevelClass = ProfilePageActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProfilePageActivity_GeneratedInjector {
  void injectProfilePageActivity(ProfilePageActivity profilePageActivity);
}
