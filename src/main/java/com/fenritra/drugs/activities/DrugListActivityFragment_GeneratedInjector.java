/*
 * Adds to every fragment component a method that sets the injected members of a
 * DrugListActivityFragment; installed in FragmentComponent, it is reached through the component of
 * each attached instance.
 */
package com.fenritra.drugs.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link DrugListActivityFragment}, in the form the Hilt processor generates.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DrugListActivityFragment_GeneratedInjector {
  void injectDrugListActivityFragment(DrugListActivityFragment drugListActivityFragment);
}
