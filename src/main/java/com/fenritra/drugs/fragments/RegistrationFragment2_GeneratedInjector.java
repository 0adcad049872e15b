/*
 * Installed in FragmentComponent, so each fragment component implements this method; passing a
 * RegistrationFragment2 to it sets that fragment's injected fields from the component's bindings.
 */
package com.fenritra.drugs.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link RegistrationFragment2}, in the form the Hilt processor generates.
 */
@OriginatingElement(
    topLevelClass = RegistrationFragment2.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RegistrationFragment2_GeneratedInjector {
  void injectRegistrationFragment2(RegistrationFragment2 registrationFragment2);
}
