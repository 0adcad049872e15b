/*
 * Installed in ActivityComponent, not a fragment component; Hilt_InteractionConfirmActivity.inject
 * calls the activity component's implementation once to fill the activity's injected fields.
 */
package com.fenritra.drugs.interactions.confirmReplacement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link InteractionConfirmActivity}, in the form the Hilt processor generates.
 */
@OriginatingElement(
    topLevelClass = InteractionConfirmActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InteractionConfirmActivity_GeneratedInjector {
  void injectInteractionConfirmActivity(InteractionConfirmActivity interactionConfirmActivity);
}
