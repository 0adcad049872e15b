/*
 * Installed in FragmentComponent; Hilt_InteractionConfirmFragment.inject calls the component's
 * implementation of this method once per instance, filling the fragment's injected fields.
 */
package com.fenritra.drugs.interactions.confirmReplacement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link InteractionConfirmFragment}, in the form the Hilt processor generates.
 */
@OriginatingElement(
    topLevelClass = InteractionConfirmFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InteractionConfirmFragment_GeneratedInjector {
  void injectInteractionConfirmFragment(InteractionConfirmFragment interactionConfirmFragment);
}
