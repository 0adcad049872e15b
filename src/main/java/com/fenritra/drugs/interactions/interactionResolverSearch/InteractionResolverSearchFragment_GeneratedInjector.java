/*
 * Declares the hook through which the fragment component fills InteractionResolverSearchFragment's
 * fields. Hilt_InteractionResolverSearchFragment.inject() casts its component to this interface to
 * call it.
 */
package com.fenritra.drugs.interactions.interactionResolverSearch;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link InteractionResolverSearchFragment}, in the form the Hilt processor generates.
 */
@OriginatingElement(
    topLevelClass = InteractionResolverSearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InteractionResolverSearchFragment_GeneratedInjector {
  /**
   * Its parameter is the concrete fragment class, which the base class's cast must match.
   */
  void injectInteractionResolverSearchFragment(InteractionResolverSearchFragment interactionResolverSearchFragment);
}
