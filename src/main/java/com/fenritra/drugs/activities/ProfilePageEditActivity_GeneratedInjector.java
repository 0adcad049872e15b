package com.fenritra.drugs.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link ProfilePageEditActivity}, in the form the Hilt processor generates.
 */
@OriginatingElement(
    topLevelClass = ProfilePageEditActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProfilePageEditActivity_GeneratedInjector {
  void injectProfilePageEditActivity(ProfilePageEditActivity profilePageEditActivity);
}
