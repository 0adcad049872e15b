/*
 * Because the interface sits in FragmentComponent, the fragment's component implements this
 * method, and one call with a RegistrationFragment3 fills all of its injected fields.
 */
package com.fenritra.drugs.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link RegistrationFragment3}, in the form the Hilt processor generates.
 */
@OriginatingElement(
    topLevelClass = RegistrationFragment3.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RegistrationFragment3_GeneratedInjector {
  void injectRegistrationFragment3(RegistrationFragment3 registrationFragment3);
}
