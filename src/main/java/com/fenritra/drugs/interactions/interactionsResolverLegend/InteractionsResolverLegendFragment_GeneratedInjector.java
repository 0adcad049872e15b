/*
 * Declares the single method through which Hilt's fragment component injects an
 * InteractionsResolverLegendFragment; the annotations tie the interface to that fragment class and
 * install it in FragmentComponent.
 */
package com.fenritra.drugs.interactions.interactionsResolverLegend;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link InteractionsResolverLegendFragment}, in the form the Hilt processor generates.
 */
@OriginatingElement(
    topLevelClass = InteractionsResolverLegendFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InteractionsResolverLegendFragment_GeneratedInjector {
  void injectInteractionsResolverLegendFragment(InteractionsResolverLegendFragment interactionsResolverLegendFragment);
}
