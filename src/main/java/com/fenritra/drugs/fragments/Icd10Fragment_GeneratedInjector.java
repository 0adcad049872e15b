/*
 * Puts an injector for Icd10Fragment into the fragment component; its one method fills that
 * fragment's injected members.
 */
package com.fenritra.drugs.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link Icd10Fragment}, in the form the Hilt processor generates.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface Icd10Fragment_GeneratedInjector {
  void injectIcd10Fragment(Icd10Fragment icd10Fragment);
}
