/*
 * Declares the single method through which Hilt's fragment component injects an
 * InteractionsTabFragment; the annotations link the interface to that class and install it in
 * FragmentComponent.
 */
package com.fenritra.drugs.interactions.interactionsTab;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link InteractionsTabFragment}, in the form the Hilt processor generates.
 */
@OriginatingElement(
    topLevelClass = InteractionsTabFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InteractionsTabFragment_GeneratedInjector {
  void injectInteractionsTabFragment(InteractionsTabFragment interactionsTabFragment);
}
