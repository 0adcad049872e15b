/*
 * Declares the method through which the activity component injects
 * InteractionResolverDrugsActivity's fields. Hilt_InteractionResolverDrugsActivity.inject() casts
 * its component to this interface and calls it.
 */
package com.fenritra.drugs.interactions.interactionResolverDrugs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link InteractionResolverDrugsActivity}, in the form the Hilt processor generates.
 */
@OriginatingElement(
    topLevelClass = InteractionResolverDrugsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InteractionResolverDrugsActivity_GeneratedInjector {
  /**
   * Takes the concrete subclass, so only an InteractionResolverDrugsActivity can be passed.
   */
  void injectInteractionResolverDrugsActivity(InteractionResolverDrugsActivity interactionResolverDrugsActivity);
}
