/*
 * Sits in FragmentComponent, so the fragment component supplies the implementation; a call with a
 * ToolsTabFragment sets every field that fragment marks for injection.
 */
package com.fenritra.drugs.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link ToolsTabFragment}, in the form the Hilt processor generates.
 */
@OriginatingElement(
    topLevelClass = ToolsTabFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ToolsTabFragment_GeneratedInjector {
  void injectToolsTabFragment(ToolsTabFragment toolsTabFragment);
}
