/*
 * Installed in FragmentComponent, so that component implements it;
 * Hilt_NewPackagingsFragment.inject() casts to this type to inject the fragment once.
 */
package com.fenritra.drugs.newDrugDetails.packagings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link NewPackagingsFragment}, in the form the Hilt processor generates.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewPackagingsFragment_GeneratedInjector {
  void injectNewPackagingsFragment(NewPackagingsFragment newPackagingsFragment);
}
