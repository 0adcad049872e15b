/*
 * Installed in FragmentComponent; Hilt_InteractionsLockFragment.inject calls the component's
 * implementation of this method once per instance to fill the fragment's fields.
 */
package com.fenritra.drugs.interactions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link InteractionsLockFragment}, in the form the Hilt processor generates.
 */
@OriginatingElement(
    topLevelClass = InteractionsLockFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InteractionsLockFragment_GeneratedInjector {
  void injectInteractionsLockFragment(InteractionsLockFragment interactionsLockFragment);
}
