/*
 * Declares the single method that the fragment component implements to set
 * InteractionDrugsTabFragment's injected fields; Hilt_InteractionDrugsTabFragment casts its
 * component to this type and calls it once, on the first attach.
 */
package com.fenritra.drugs.interactions.drugsTab;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link InteractionDrugsTabFragment}, in the form the Hilt processor generates.
 */
@OriginatingElement(
    topLevelClass = InteractionDrugsTabFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InteractionDrugsTabFragment_GeneratedInjector {
  void injectInteractionDrugsTabFragment(InteractionDrugsTabFragment interactionDrugsTabFragment);
}
