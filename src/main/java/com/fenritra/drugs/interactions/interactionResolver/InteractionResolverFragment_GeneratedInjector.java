/*
 * Declares the method that fills an InteractionResolverFragment's injected fields. It is installed
 * in the fragment component, so injection uses fragment-scoped bindings.
 */
package com.fenritra.drugs.interactions.interactionResolver;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link InteractionResolverFragment}, in the form the Hilt processor generates.
 */
@OriginatingElement(
    topLevelClass = InteractionResolverFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InteractionResolverFragment_GeneratedInjector {
  void injectInteractionResolverFragment(InteractionResolverFragment interactionResolverFragment);
}
