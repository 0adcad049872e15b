package com.tools.library.activities;

import com.tools.library.app.analytics.IToolsAnalyticsManager;

import m9.a_2;

/**
 * Calls analyticsServiceProvider.get() on every injectMembers call; nothing is cached between
 * calls.
 */
public final class PDFViewerActivity_MembersInjector implements a_2 {
  private final za.a_2 analyticsServiceProvider;

  public PDFViewerActivity_MembersInjector(
      za.a_2 analyticsServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  public static a_2 create(
      za.a_2 analyticsServiceProvider) {
    return new PDFViewerActivity_MembersInjector(analyticsServiceProvider);
  }

  public void injectMembers(PDFViewerActivity instance) {
    injectAnalyticsService(instance, (IToolsAnalyticsManager) analyticsServiceProvider.get());
  }

  public void injectMembers(Object instance) {
    // Passing anything other than a PDFViewerActivity throws ClassCastException at this cast.
    injectMembers((PDFViewerActivity) instance);
  }

  public static void injectAnalyticsService(PDFViewerActivity instance,
      IToolsAnalyticsManager analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
