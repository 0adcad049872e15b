/*
 * Puts an injector for RegistrationFragment1 into the fragment component, and OriginatingElement
 * ties the interface to that fragment class; its one method fills the fragment's injected members.
 */
package com.fenritra.drugs.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link RegistrationFragment1}, in the form the Hilt processor generates.
 */
@OriginatingElement(
    topLevelClass = RegistrationFragment1.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RegistrationFragment1_GeneratedInjector {
  void injectRegistrationFragment1(RegistrationFragment1 registrationFragment1);
}
