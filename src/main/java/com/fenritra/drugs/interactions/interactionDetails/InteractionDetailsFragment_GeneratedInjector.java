/*
 * Declares the method that fills an InteractionDetailsFragment's injected fields. It is installed
 * in the fragment component, so injection uses fragment-scoped bindings.
 */
package com.fenritra.drugs.interactions.interactionDetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link InteractionDetailsFragment}, in the form the Hilt processor generates.
 */
@OriginatingElement(
    topLevelClass = InteractionDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InteractionDetailsFragment_GeneratedInjector {
  void injectInteractionDetailsFragment(InteractionDetailsFragment interactionDetailsFragment);
}
