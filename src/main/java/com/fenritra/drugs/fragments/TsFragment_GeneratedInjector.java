/*
 * Implemented by the fragment component through its FragmentComponent installation; passing a
 * TsFragment writes that fragment's injected fields from the component's bindings.
 */
package com.fenritra.drugs.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link TsFragment}, in the form the Hilt processor generates.
 */
@OriginatingElement(
    topLevelClass = TsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TsFragment_GeneratedInjector {
  void injectTsFragment(TsFragment tsFragment);
}
