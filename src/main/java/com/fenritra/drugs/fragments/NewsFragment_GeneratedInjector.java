/*
 * Puts an injector for NewsFragment into the fragment component, and OriginatingElement ties the
 * interface to that fragment class; its one method fills the fragment's injected members.
 */
package com.fenritra.drugs.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link NewsFragment}, in the form the Hilt processor generates.
 */
@OriginatingElement(
    topLevelClass = NewsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewsFragment_GeneratedInjector {
  void injectNewsFragment(NewsFragment newsFragment);
}
