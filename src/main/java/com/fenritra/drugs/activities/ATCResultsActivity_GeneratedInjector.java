/*
 * Adds to every activity component a method that sets the injected members of an
 * ATCResultsActivity; Hilt_ATCResultsActivity casts its component to this interface and calls it
 * once the activity's context is available.
 */
package com.fenritra.drugs.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link ATCResultsActivity}, in the form the Hilt processor generates.
 */
@OriginatingElement(
    topLevelClass = ATCResultsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ATCResultsActivity_GeneratedInjector {
  void injectATCResultsActivity(ATCResultsActivity aTCResultsActivity);
}
