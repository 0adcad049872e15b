/*
 * Holds a single provider; each injectMembers call asks it for a TopBarIconManager and writes it
 * straight into the fragment's field. The static create builds the injector, and
 * injectTopBarIconManager lets a caller set the field without a provider.
 */
package com.fenritra.drugs.interactions;

import com.fenritra.drugs.app.TopBarIconManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets BaseInteractionFragment's own injected field, the top bar icon manager. The fields it
 * inherits from BaseFragment are set through BaseFragment_MembersInjector.
 */
public final class BaseInteractionFragment_MembersInjector implements MembersInjector<BaseInteractionFragment> {
  private final Provider<TopBarIconManager> topBarIconManagerProvider;

  public BaseInteractionFragment_MembersInjector(Provider<TopBarIconManager> topBarIconManagerProvider) {
    this.topBarIconManagerProvider = topBarIconManagerProvider;
  }

  public static MembersInjector<BaseInteractionFragment> create(
      Provider<TopBarIconManager> topBarIconManagerProvider) {
    return new BaseInteractionFragment_MembersInjector(topBarIconManagerProvider);
  }

  @Override
  public void injectMembers(BaseInteractionFragment instance) {
    // get() runs on every injection, so whether fragments share one manager depends on the
    // provider's scope, not on this class.
    injectTopBarIconManager(instance, topBarIconManagerProvider.get());
  }

  public static void injectTopBarIconManager(BaseInteractionFragment instance,
      TopBarIconManager topBarIconManager) {
    instance.topBarIconManager = topBarIconManager;
  }
}
