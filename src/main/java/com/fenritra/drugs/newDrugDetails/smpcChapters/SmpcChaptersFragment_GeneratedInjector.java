/*
 * Declares the one member-injection method for SmpcChaptersFragment.
 * Hilt_SmpcChaptersFragment.inject() casts its component to this interface and calls it on its
 * first run only.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link SmpcChaptersFragment}, in the form the Hilt processor generates.
 */
@OriginatingElement(
    topLevelClass = SmpcChaptersFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SmpcChaptersFragment_GeneratedInjector {
  void injectSmpcChaptersFragment(SmpcChaptersFragment smpcChaptersFragment);
}
