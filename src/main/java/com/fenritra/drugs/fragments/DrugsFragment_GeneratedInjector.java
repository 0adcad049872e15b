/*
 * Declares the one method the fragment component implements to fill DrugsFragment's @Inject
 * fields, such as its NewsTutorialManager.
 */
package com.fenritra.drugs.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link DrugsFragment}, in the form the Hilt processor generates.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DrugsFragment_GeneratedInjector {
  void injectDrugsFragment(DrugsFragment drugsFragment);
}
