/*
 * Puts an injector for MzzFragment into the fragment component, and OriginatingElement ties the
 * interface to that fragment class; its one method fills the fragment's injected members.
 */
package com.fenritra.drugs.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link MzzFragment}, in the form the Hilt processor generates.
 */
@OriginatingElement(
    topLevelClass = MzzFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MzzFragment_GeneratedInjector {
  void injectMzzFragment(MzzFragment mzzFragment);
}
