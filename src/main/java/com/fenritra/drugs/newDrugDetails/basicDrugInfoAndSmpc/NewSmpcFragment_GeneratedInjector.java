/*
 * Installed in FragmentComponent, so that component implements it; Hilt_NewSmpcFragment.inject()
 * casts generatedComponent() to this type and calls its one method once.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link NewSmpcFragment}, in the form the Hilt processor generates.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewSmpcFragment_GeneratedInjector {
  void injectNewSmpcFragment(NewSmpcFragment newSmpcFragment);
}
