/*
 * Sets the appsFlyerLib field of a RevenueCatPaywalls. injectMembers takes an AppsFlyerLib from
 * its provider on every call and passes it to the static setter, which any caller holding an
 * instance can also use directly.
 */
package com.fenritra.drugs.activities;

import com.appsflyer.AppsFlyerLib;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects appsFlyerLib into RevenueCatPaywalls. The inherited BaseActivity fields are set through
 * BaseActivity_MembersInjector's statics by the component.
 */
public final class RevenueCatPaywalls_MembersInjector implements MembersInjector<RevenueCatPaywalls> {
  private final Provider<AppsFlyerLib> appsFlyerLibProvider;

  public RevenueCatPaywalls_MembersInjector(Provider<AppsFlyerLib> appsFlyerLibProvider) {
    this.appsFlyerLibProvider = appsFlyerLibProvider;
  }

  public static MembersInjector<RevenueCatPaywalls> create(Provider<AppsFlyerLib> appsFlyerLibProvider) {
    return new RevenueCatPaywalls_MembersInjector(appsFlyerLibProvider);
  }

  @Override
  public void injectMembers(RevenueCatPaywalls instance) {
    injectAppsFlyerLib(instance, appsFlyerLibProvider.get());
  }

  public static void injectAppsFlyerLib(RevenueCatPaywalls instance, AppsFlyerLib appsFlyerLib) {
    // A plain field write with no null check, so the activity's field must stay visible to this
    // package; ActivityCImpl performs the same write itself.
    instance.appsFlyerLib = appsFlyerLib;
  }
}
