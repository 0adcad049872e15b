/*
 * Lets Hilt's FragmentComponent, where this entry point is installed, inject a
 * ToolActivityFragment: injectToolActivityFragment sets the fragment's @Inject members, here
 * analyticsService.
 */
package com.tools.library.fragments.tools;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link ToolActivityFragment}, in the form the Hilt processor
 * generates.
 */
@OriginatingElement(
    topLevelClass = ToolActivityFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ToolActivityFragment_GeneratedInjector {
  void injectToolActivityFragment(ToolActivityFragment toolActivityFragment);
}
