package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of NewBasicDrugInfoFragment, which the component lists. That class is not in this tree, so the
 * interface declares no inject method; the component satisfies it as it is.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewBasicDrugInfoFragment_GeneratedInjector {
  void injectNewBasicDrugInfoFragment(NewBasicDrugInfoFragment newBasicDrugInfoFragment);
}
