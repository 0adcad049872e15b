/*
 * Installed in the fragment component, it gives that component one method that fills the injected
 * fields of a NewDrugDetailFragment instance.
 */
package com.fenritra.drugs.newDrugDetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link NewDrugDetailFragment}, in the form the Hilt processor generates.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewDrugDetailFragment_GeneratedInjector {
  void injectNewDrugDetailFragment(NewDrugDetailFragment newDrugDetailFragment);
}
