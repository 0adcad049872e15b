/*
 * Declares the one method that fills an InteractionResolverAlternativesFragment's injected fields.
 * It is installed in the fragment component, and the fragment's base class casts that component to
 * this interface in order to call it.
 */
package com.fenritra.drugs.interactions.interactionAlternatives;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link InteractionResolverAlternativesFragment}, in the form the Hilt processor generates.
 */
@OriginatingElement(
    topLevelClass = InteractionResolverAlternativesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InteractionResolverAlternativesFragment_GeneratedInjector {
  void injectInteractionResolverAlternativesFragment(InteractionResolverAlternativesFragment interactionResolverAlternativesFragment);
}
