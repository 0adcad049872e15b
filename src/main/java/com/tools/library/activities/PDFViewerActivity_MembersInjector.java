/*
 * Sets the analyticsService field of a PDFViewerActivity from the stored Provider. create and the
 * constructor only keep the provider, and each injectMembers call takes a value with get and
 * passes it to the static injectAnalyticsService.
 */
package com.tools.library.activities;

import com.tools.library.app.analytics.IToolsAnalyticsManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PDFViewerActivity_MembersInjector implements MembersInjector {
  private final Provider analyticsServiceProvider;

  public PDFViewerActivity_MembersInjector(
      Provider analyticsServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  public static MembersInjector create(
      Provider analyticsServiceProvider) {
    return new PDFViewerActivity_MembersInjector(analyticsServiceProvider);
  }

  public void injectMembers(PDFViewerActivity instance) {
    injectAnalyticsService(instance, (IToolsAnalyticsManager) analyticsServiceProvider.get());
  }

  /**
   * Raw-type entry point. Anything other than a PDFViewerActivity fails the cast with
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((PDFViewerActivity) instance);
  }

  public static void injectAnalyticsService(PDFViewerActivity instance,
      IToolsAnalyticsManager analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
