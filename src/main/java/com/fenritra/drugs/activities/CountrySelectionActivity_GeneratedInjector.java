/*
 * Adds to every activity component a method that sets the injected members of a
 * CountrySelectionActivity; installed in ActivityComponent, it can inject only what that component
 * or its parents provide.
 */
package com.fenritra.drugs.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link CountrySelectionActivity}, in the form the Hilt processor generates.
 */
@OriginatingElement(
    topLevelClass = CountrySelectionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CountrySelectionActivity_GeneratedInjector {
  void injectCountrySelectionActivity(CountrySelectionActivity countrySelectionActivity);
}
