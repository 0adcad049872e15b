/*
 * Installed in FragmentComponent; the component's implementation of this method is what
 * Hilt_BaseInteractionFragment.inject calls, once per instance, to fill the fragment's fields.
 */
package com.fenritra.drugs.interactions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link BaseInteractionFragment}, in the form the Hilt processor generates.
 */
@OriginatingElement(
    topLevelClass = BaseInteractionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BaseInteractionFragment_GeneratedInjector {
  void injectBaseInteractionFragment(BaseInteractionFragment baseInteractionFragment);
}
