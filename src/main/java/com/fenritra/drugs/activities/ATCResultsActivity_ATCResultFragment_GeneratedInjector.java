/*
 * Adds to every fragment component a method that sets the injected members of an
 * ATCResultsActivity.ATCResultFragment; Hilt_ATCResultsActivity_ATCResultFragment casts its
 * component to this interface and calls it once, on the first attach.
 */
package com.fenritra.drugs.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link ATCResultsActivity.ATCResultFragment}, in the form the Hilt processor generates.
 */
@OriginatingElement(
    topLevelClass = ATCResultsActivity.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ATCResultsActivity_ATCResultFragment_GeneratedInjector {
  void injectATCResultsActivity_ATCResultFragment(ATCResultsActivity.ATCResultFragment aTCResultFragment);
}
