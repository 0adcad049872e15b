/*
 * Installed in the activity component, it gives that component one method that fills the injected
 * fields of a NewDrugDetailActivity instance.
 */
package com.fenritra.drugs.newDrugDetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link NewDrugDetailActivity}, in the form the Hilt processor generates.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NewDrugDetailActivity_GeneratedInjector {
  void injectNewDrugDetailActivity(NewDrugDetailActivity newDrugDetailActivity);
}
