/*
 * Installed in FragmentComponent, so the fragment component implements this interface, and its one
 * method fills the given fragment's injected members.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link NewBasicDrugInfoFragment}, in the form the Hilt processor generates.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewBasicDrugInfoFragment_GeneratedInjector {
  void injectNewBasicDrugInfoFragment(NewBasicDrugInfoFragment newBasicDrugInfoFragment);
}
