/*
 * Adds to every activity component a method that sets the injected members of the
 * AdminSettingsActivity passed in; @OriginatingElement ties this entry point to that activity
 * class.
 */
package com.fenritra.drugs.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link AdminSettingsActivity}, in the form the Hilt processor generates.
 */
@OriginatingElement(
    topLevelClass = AdminSettingsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AdminSettingsActivity_GeneratedInjector {
  void injectAdminSettingsActivity(AdminSettingsActivity adminSettingsActivity);
}
