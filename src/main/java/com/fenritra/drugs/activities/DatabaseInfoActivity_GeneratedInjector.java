/*
 * Adds to every activity component a method that sets the @Inject members of a
 * DatabaseInfoActivity, among them databaseInfoRepository.
 */
package com.fenritra.drugs.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link DatabaseInfoActivity}, in the form the Hilt processor generates.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DatabaseInfoActivity_GeneratedInjector {
  void injectDatabaseInfoActivity(DatabaseInfoActivity databaseInfoActivity);
}
