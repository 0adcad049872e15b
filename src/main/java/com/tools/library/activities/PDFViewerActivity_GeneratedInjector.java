/*
 * injectPDFViewerActivity sets analyticsService from the activity component. onCreate depends on
 * that field already being set when its catch block logs an exception.
 */
package com.tools.library.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link PDFViewerActivity}, in the form the Hilt processor generates.
 */
@OriginatingElement(
    topLevelClass = PDFViewerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PDFViewerActivity_GeneratedInjector {
  void injectPDFViewerActivity(PDFViewerActivity pDFViewerActivity);
}
