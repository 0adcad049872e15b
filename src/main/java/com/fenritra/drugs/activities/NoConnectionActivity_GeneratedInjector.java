package com.fenritra.drugs.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of NoConnectionActivity, which the component lists. Nothing opens that
 * activity, so the interface declares no inject method.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NoConnectionActivity_GeneratedInjector {
}
