/*
 * Declares the injection call for SubscriptionsActivity; ActivityCImpl implements it by setting
 * the BaseActivity fields and then purchasingRepositoryImpl through
 * SubscriptionsActivity_MembersInjector.
 */
package com.fenritra.drugs.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link SubscriptionsActivity}, in the form the Hilt processor generates.
 */
@OriginatingElement(
    topLevelClass = SubscriptionsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SubscriptionsActivity_GeneratedInjector {
  void injectSubscriptionsActivity(SubscriptionsActivity subscriptionsActivity);
}
