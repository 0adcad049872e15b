/*
 * Declares the method that fills an InteractionResolverActivity's injected fields. It is installed
 * in the activity component, so injection uses activity-scoped bindings.
 */
package com.fenritra.drugs.interactions.interactionResolver;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link InteractionResolverActivity}, in the form the Hilt processor generates.
 */
@OriginatingElement(
    topLevelClass = InteractionResolverActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InteractionResolverActivity_GeneratedInjector {
  void injectInteractionResolverActivity(InteractionResolverActivity interactionResolverActivity);
}
