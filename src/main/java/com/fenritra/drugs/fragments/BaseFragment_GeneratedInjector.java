/*
 * Hilt's entry point for the fragment component; calling injectBaseFragment fills BaseFragment's
 * @Inject fields, such as analyticsUtil and sharedPreferences.
 */
package com.fenritra.drugs.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link BaseFragment}, in the form the Hilt processor generates.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
