/*
 * Injects analyticsService: create or the constructor keeps the provider, injectMembers asks it
 * for an instance and passes it to injectAnalyticsService, which writes the public field.
 */
package com.tools.library.fragments.tools;

import com.tools.library.app.analytics.IToolsAnalyticsManager;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Calls analyticsServiceProvider.get() on every injectMembers call; nothing is cached between
 * calls.
 */
public final class ToolActivityFragment_MembersInjector implements MembersInjector<ToolActivityFragment> {
  private final Provider<IToolsAnalyticsManager> analyticsServiceProvider;

  public ToolActivityFragment_MembersInjector(
      Provider<IToolsAnalyticsManager> analyticsServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  public static MembersInjector<ToolActivityFragment> create(
      Provider<IToolsAnalyticsManager> analyticsServiceProvider) {
    return new ToolActivityFragment_MembersInjector(analyticsServiceProvider);
  }

  @Override
  public void injectMembers(ToolActivityFragment instance) {
    injectAnalyticsService(instance, analyticsServiceProvider.get());
  }

  /**
   * Static and provider-free, so a caller can set the field from any value it already holds, null
   * included.
   */
  public static void injectAnalyticsService(ToolActivityFragment instance,
      IToolsAnalyticsManager analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
