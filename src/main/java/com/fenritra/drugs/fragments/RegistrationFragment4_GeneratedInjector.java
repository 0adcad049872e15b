/*
 * The fragment component implements this method through its FragmentComponent installation; a call
 * with a RegistrationFragment4 writes every injected field that fragment declares.
 */
package com.fenritra.drugs.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link RegistrationFragment4}, in the form the Hilt processor generates.
 */
@OriginatingElement(
    topLevelClass = RegistrationFragment4.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RegistrationFragment4_GeneratedInjector {
  void injectRegistrationFragment4(RegistrationFragment4 registrationFragment4);
}
