/*
 * Declares the one method through which the fragment component fills NewParallelsFragment's
 * injected members. Hilt_NewParallelsFragment casts its component to this type and calls it from
 * inject.
 */
package com.fenritra.drugs.newDrugDetails.parallels;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link NewParallelsFragment}, in the form the Hilt processor generates.
 */
@OriginatingElement(
    topLevelClass = NewParallelsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewParallelsFragment_GeneratedInjector {
  void injectNewParallelsFragment(NewParallelsFragment newParallelsFragment);
}
