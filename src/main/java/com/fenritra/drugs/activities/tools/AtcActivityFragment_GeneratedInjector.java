/*
 * Declares the fragment-level injection call for AtcActivityFragment;
 * Hilt_AtcActivityFragment.inject() casts the component to it, and FragmentCImpl implements it
 * with the BaseFragment fields.
 */
package com.fenritra.drugs.activities.tools;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link AtcActivityFragment}, in the form the Hilt processor generates.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AtcActivityFragment_GeneratedInjector {
  void injectAtcActivityFragment(AtcActivityFragment atcActivityFragment);
}
