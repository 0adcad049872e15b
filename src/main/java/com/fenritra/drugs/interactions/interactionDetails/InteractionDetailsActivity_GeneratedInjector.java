/*
 * Declares the method that fills an InteractionDetailsActivity's injected fields. It is installed
 * in the activity component, so injection uses activity-scoped bindings.
 */
package com.fenritra.drugs.interactions.interactionDetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link InteractionDetailsActivity}, in the form the Hilt processor generates.
 */
@OriginatingElement(
    topLevelClass = InteractionDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InteractionDetailsActivity_GeneratedInjector {
  void injectInteractionDetailsActivity(InteractionDetailsActivity interactionDetailsActivity);
}
