/*
 * Installed in the fragment component, which then implements it; its one method fills the injected
 * members of the given Icd10DetailFragment.
 */
package com.fenritra.drugs.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link Icd10DetailFragment}, in the form the Hilt processor generates.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface Icd10DetailFragment_GeneratedInjector {
  void injectIcd10DetailFragment(Icd10DetailFragment icd10DetailFragment);
}
