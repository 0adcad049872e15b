/*
 * Sets SSOActivity's newsTutorialManager. injectMembers asks its provider for an instance on each
 * call and hands it to the static setter; ActivityCImpl calls that setter directly with the cached
 * NewsTutorialManager, so every activity routed through it shares one object.
 */
package com.fenritra.drugs.activities;

import com.fenritra.drugs.app.NewsTutorialManager;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects newsTutorialManager into SSOActivity. The inherited BaseActivity fields are set through
 * BaseActivity_MembersInjector's statics by the component.
 */
public final class SSOActivity_MembersInjector implements MembersInjector<SSOActivity> {
  private final Provider<NewsTutorialManager> newsTutorialManagerProvider;

  public SSOActivity_MembersInjector(Provider<NewsTutorialManager> newsTutorialManagerProvider) {
    this.newsTutorialManagerProvider = newsTutorialManagerProvider;
  }

  public static MembersInjector<SSOActivity> create(Provider<NewsTutorialManager> newsTutorialManagerProvider) {
    return new SSOActivity_MembersInjector(newsTutorialManagerProvider);
  }

  @Override
  public void injectMembers(SSOActivity instance) {
    // The provider is queried here, at injection time, not when the injector is created.
    injectNewsTutorialManager(instance, newsTutorialManagerProvider.get());
  }

  public static void injectNewsTutorialManager(SSOActivity instance, NewsTutorialManager newsTutorialManager) {
    instance.newsTutorialManager = newsTutorialManager;
  }
}
