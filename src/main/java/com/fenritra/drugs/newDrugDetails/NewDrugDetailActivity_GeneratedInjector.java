package com.fenritra.drugs.newDrugDetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of NewDrugDetailActivity, which the component lists. That class is not in this tree, so the
 * interface declares no inject method; the component satisfies it as it is.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NewDrugDetailActivity_GeneratedInjector {
  void injectNewDrugDetailActivity(NewDrugDetailActivity newDrugDetailActivity);
}
