/*
 * Declares the single method through which Hilt's fragment component injects an
 * InteractionsLegendFragment; OriginatingElement ties the interface to that class, and InstallIn
 * places it in FragmentComponent.
 */
package com.fenritra.drugs.interactions.interactionsLegend;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link InteractionsLegendFragment}, in the form the Hilt processor generates.
 */
@OriginatingElement(
    topLevelClass = InteractionsLegendFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InteractionsLegendFragment_GeneratedInjector {
  void injectInteractionsLegendFragment(InteractionsLegendFragment interactionsLegendFragment);
}
