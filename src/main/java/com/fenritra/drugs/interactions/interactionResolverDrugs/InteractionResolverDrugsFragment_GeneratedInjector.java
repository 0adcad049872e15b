/*
 * Declares the method through which the fragment component injects
 * InteractionResolverDrugsFragment's fields. Hilt_InteractionResolverDrugsFragment.inject() casts
 * its component to this interface and calls it.
 */
package com.fenritra.drugs.interactions.interactionResolverDrugs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link InteractionResolverDrugsFragment}, in the form the Hilt processor generates.
 */
@OriginatingElement(
    topLevelClass = InteractionResolverDrugsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InteractionResolverDrugsFragment_GeneratedInjector {
  /**
   * Takes the concrete subclass, so only an InteractionResolverDrugsFragment can be passed.
   */
  void injectInteractionResolverDrugsFragment(InteractionResolverDrugsFragment interactionResolverDrugsFragment);
}
