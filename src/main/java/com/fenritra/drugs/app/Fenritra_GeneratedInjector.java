/*
 * Declares the one injection method that the singleton component implements. Hilt_Fenritra casts
 * its component to this interface and calls the method once to fill the application's injected
 * fields.
 */
package com.fenritra.drugs.app;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link Fenritra}, in the form the Hilt processor generates.
 */
@OriginatingElement(
    topLevelClass = Fenritra.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface Fenritra_GeneratedInjector {
  void injectFenritra(Fenritra fenritra);
}
